package views;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat under the name the code uses. */
public final class Views {
    public static String nameOf(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
