// Stand-in for Firebase Crashlytics' "record a non-fatal" task: it only logs the exception.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zw implements Runnable {
    private final Throwable error;

    public zw(reporting.CrashReporter reporter, long timeMillis, Throwable error, Thread thread) {
        this.error = error;
    }

    @Override
    public void run() {
        Log.w("FirebaseCrashlytics", "Non-fatal exception", error);
    }
}
