package compat;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/** androidx.core's ActivityCompat.requireViewById under the name the code uses. */
public final class ActivityApi28 {
    public static View requireViewById(Activity activity, int id) {
        return ActivityCompat.requireViewById(activity, id);
    }
}
