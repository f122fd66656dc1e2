// Stand-in for Google Mobile Ads' client logger: b = debug, h = error.
package b4;

import android.util.Log;

public final class g_2 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
