/*
 * When invoked, resolves a navigation back-stack entry from an activity. It finds the activity's
 * nav host view, walks up the view tree to the first NavController, and asks that controller for
 * the entry whose destination id is navHostId. If either lookup fails, it throws an exception
 * instead of returning null.
 */
package app.notes.model;

import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;

import checks.Checks;

import com.welnodor.notes.reminder.R;

import compat.ActivityCompatState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;
import nav.NavLookups;

import sequences.FilteredSequence;
import sequences.MappedSequence;
import sequences.NotNullPredicate;
import app.sequence.SequenceBuilders;
import sequences.SequenceOps;
import sequences.ValueSequence;

public final class NavControllerFinder extends Lambda implements Function0 {
    public final ComponentActivity activity;
    /**
     * Passed to getBackStackEntry as a destination id; the view lookup always uses
     * R.id.nav_host_fragment instead.
     */
    public final int navHostId;

    public NavControllerFinder(ComponentActivity componentActivity, int i) {
        super(0);
        this.activity = componentActivity;
        this.navHostId = i;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        Checks.checkNotNullParameter("<this>", componentActivity);
        int marker = ActivityCompatState.marker;
        View hostView;
        // From API 28, ActivityCompat.requireViewById throws when the id matches no view. Older
        // releases use findViewById and throw the same IllegalArgumentException by hand, so both
        // paths fail alike.
        if (Build.VERSION.SDK_INT >= 28) {
            hostView = (View) ActivityCompat.requireViewById(componentActivity, R.id.nav_host_fragment);
        } else {
            hostView = componentActivity.findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Checks.checkNotNullExpressionValue("requireViewById<View>(activity, viewId)", hostView);
        // Walks from the host view up through its parents to the first attached NavController.
        ValueSequence views = SequenceBuilders.generate(hostView, NavLookups.PARENT);
        MappedSequence controllers = new MappedSequence(views, NavLookups.CONTROLLER, 1);
        FilteredSequence nonNullControllers = new FilteredSequence(controllers, false, NotNullPredicate.INSTANCE);
        NavController navController = (NavController) SequenceOps.firstOrNull(nonNullControllers);
        if (navController != null) {
            // getBackStackEntry throws IllegalArgumentException when no entry for that destination
            // is on the back stack.
            return navController.getBackStackEntry(this.navHostId);
        }
        // Reached only when no view from the host up the tree carries a NavController; the message
        // names the activity.
        StringBuilder sb = new StringBuilder();
        sb.append("Activity ");
        sb.append(componentActivity);
        sb.append(" does not have a NavController set on 2131296744");
        throw new IllegalStateException(sb.toString());
    }
}
