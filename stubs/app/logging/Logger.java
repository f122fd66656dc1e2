// Stand-in for Google Mobile Ads' client logger.
package app.logging;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
