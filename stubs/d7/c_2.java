// Stand-in for Firebase Crashlytics' Logger: a the logger, b = d(ebug), d = w(arn).
package d7;

import android.util.Log;

public final class c_2 {
    public static final c_2 a = new c_2();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void d(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
