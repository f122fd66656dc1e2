// Stand-in for Google Mobile Ads' app-open ad loader: any request loads an ad, on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class df {
    private final c4.b_2 callback;

    public df(Context context, String adUnitId, Object request, int orientation, c4.b_2 callback) {
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> callback.m(new ue()));
    }
}
