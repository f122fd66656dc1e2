package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under the name PremiumActivity2 calls. */
public final class ViewLookup {
    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
