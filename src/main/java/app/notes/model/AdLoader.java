package app.notes.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Helpers of the paywalls and the ad screens. */
public final class AdLoader {
    /** ContextCompat.getDrawable */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
