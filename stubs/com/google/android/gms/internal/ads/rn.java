// Stand-in for Google Mobile Ads' interstitial ad: c its ad manager, d its ad unit id; shows a plain placeholder.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.admob.AdScreen;
import app.admob.FullScreenCallbackBase;
import app.interstitial.InterstitialAd;

public final class rn extends InterstitialAd {
    public final app.adbridge.FullScreenListener c = new app.adbridge.FullScreenListener();
    public final String d;
    private FullScreenCallbackBase callback;

    public rn(String adUnitId) {
        d = adUnitId;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenCallbackBase callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        AdScreen.show(activity, () -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (c.listener != null) {
                // Each show reports a fixed 1000 micros in USD; the real SDK reports the value the
                // ad network sends.
                c.listener.listener.onPaidEvent(1000L, "USD");
            }
        }, () -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
