/*
 * Wraps construction of window-insets animation bounds and SdkExtensions version lookups in static
 * methods, each non-empty one forwarding to a single platform call.
 */
package app.compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;

/**
 * Static wrappers around newer platform APIs.
 */
public abstract class WindowCompatHelpers {

    public static WindowInsetsAnimation.Bounds createBounds(
            Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static int getExtensionVersion30() {
        // Reports the extension level installed for the R platform release; getExtensionVersion31
        // does the same for S.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    // Intentionally empty.
    public static void doNothing(){}

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

}
