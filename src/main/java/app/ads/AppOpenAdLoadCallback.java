/*
 * Receives the result of an app open ad load and writes it into the shared AppOpenAdManager. On
 * success it stores the ad, clears the loading flag and records the load time. On failure it only
 * clears the loading flag, so a later loadAd call can start a new request.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.ue;

import java.util.Date;

import q3.LoadAdError;

public final class AppOpenAdLoadCallback extends c4.b_2 {

    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        super();
        this.manager = appOpenAdManager;
    }

    @Override
    public final void m(Object obj) {
        ue ad = (ue) obj;
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // This timestamp is what AppOpenAdManager compares against the four-hour limit when
        // deciding to reuse or reload the ad.
        manager.loadTimeMillis = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void l(LoadAdError loadAdError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + ((String) loadAdError.z));
    }
}
