/*
 * Handles full-screen events of an app open ad shown by AppOpenAdManager.onStart. Dismissal and
 * failure to show both drop the used ad, clear isShowingAd and immediately load a replacement
 * using the stored activity. The shown event only logs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.vv0;

import q3.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final AppOpenAdManager manager;
    public final MobileAdsInitializer initializer;
    public AppOpenFullScreenCallback(AppOpenAdManager manager, MobileAdsInitializer initializer, Activity activity) {
        this.manager = manager;
        this.initializer = initializer;
        this.activity = activity;
    }

    @Override
    public final void b() {
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // getClass acts only as a null check on the initializer and has no other effect.
        this.initializer.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void c(vv0 adError) {
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + ((String) adError.z));
        this.initializer.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void e() {
        this.manager.getClass();
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
