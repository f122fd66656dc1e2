package app.ads.support;

import android.util.Log;

/** Stand-in for Google Mobile Ads' client logger: writes to Android's log under the tag "Ads". */
public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }
}
