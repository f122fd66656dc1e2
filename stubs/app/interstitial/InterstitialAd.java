// Stand-in for Google Mobile Ads' InterstitialAd: any request loads one, on the main thread.
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.admob.FullScreenCallbackBase;
import app.admob.LoadCallbackWrapper;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, LoadCallbackWrapper request, components.ComponentBase callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new com.google.android.gms.internal.ads.rn(adUnitId)));
    }

    public abstract void setFullScreenContentCallback(FullScreenCallbackBase callback);

    public abstract void show(Activity activity);
}
