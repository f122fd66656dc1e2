package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for Google Play Billing's internal logger: e logs a warning. */
public final class s_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
