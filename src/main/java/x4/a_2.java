package x4;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import kotlin.Pair;

/** Static calls gathered under one name. */
public final class a_2 {
    /** FragmentNavigatorExtras: the shared elements of a navigation, each view with its transition name. */
    public static FragmentNavigator.Extras G(Pair... sharedElements) {
        FragmentNavigator.Extras.Builder builder = new FragmentNavigator.Extras.Builder();
        for (Pair element : sharedElements) {
            builder.addSharedElement((View) element.getFirst(), (String) element.getSecond());
        }
        return builder.build();
    }

    /** Preconditions.checkState */
    public static void Y(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
