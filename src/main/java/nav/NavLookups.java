package nav;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

/** Navigation's steps in finding a view's NavController: up to the parent view, and the controller a view holds. */
public final class NavLookups implements Function1 {
    public static final NavLookups PARENT = new NavLookups(0);
    public static final NavLookups CONTROLLER = new NavLookups(1);

    private final int kind;

    private NavLookups(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        if (kind == 0) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? parent : null;
        }
        Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
        if (tag instanceof WeakReference) {
            tag = ((WeakReference) tag).get();
        }
        return tag instanceof NavController ? tag : null;
    }
}
