// Stand-in for Google Mobile Ads' AppOpenAd: b holds its full-screen callback (x) and b(activity) shows a plain placeholder.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.admob.AdScreen;

public final class ue {
    public final Holder b = new Holder();

    public static final class Holder {
        public q3.FullScreenContentCallback x;
    }

    public void b(Activity activity) {
        AdScreen.show(activity, () -> {
            if (b.x != null) {
                b.x.e();
            }
        }, () -> {
            if (b.x != null) {
                b.x.b();
            }
        });
    }
}
