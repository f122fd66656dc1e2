package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** CoordinatorLayout.Behavior of a view, under the name the code uses. */
public abstract class ViewBehavior extends CoordinatorLayout.Behavior<View> {
    public ViewBehavior(int kind) {
    }
}
