/*
 * Reacts to the show lifecycle of one interstitial held in a PreferenceStore. Being shown, failing
 * to show, and being dismissed each set the holder's x to false. Failing and dismissal also call
 * hideLoading on the callback. When showOnLoad is set, a dismissal takes the ad unit id from the
 * held ad and starts a new InterstitialAd.load for it, with results going to an
 * InterstitialLoadCallback wrapping a fresh AdCallbackImpl bound to the same holder.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.rn;
import com.google.android.gms.internal.ads.vv0;

import app.prefs.PreferenceStore;

import app.interstitial.InterstitialAd;

import app.handlers.AdCallbackImpl;

import app.admob.AdLoadRequest;
import app.admob.FullScreenCallbackBase;
import app.admob.LoadCallbackWrapper;

import app.callbacks.AdCallback;

import app.billing.BillingManager;

import checks.Checks;

/**
 * Full-screen callback for an interstitial ad. After the ad is dismissed it can load the next
 * interstitial, unless ads are switched off.
 */
public final class InterstitialShowCallback extends FullScreenCallbackBase {
    public final AdCallback callback;
    public final PreferenceStore ad;
    public final boolean showOnLoad;
    public final Activity activity;

    public InterstitialShowCallback(Activity activity, PreferenceStore preferenceStore, AdCallbackImpl adCallback, boolean z) {
        this.callback = adCallback;
        this.ad = preferenceStore;
        this.showOnLoad = z;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.callback.hideLoading();
        PreferenceStore adHolder = ad;
        // x is set to false on every dismissal, before and apart from the reload decision.
        adHolder.x = false;
        if (this.showOnLoad) {
            Object obj = adHolder.y;
            // The held value is later cast to InterstitialAd and rn, so it must be non-null here,
            // or checkNotNull throws and no reload is attempted.
            Checks.checkNotNull(obj);
            // The value read from d is passed to InterstitialAd.load as the ad unit id, which the
            // check label names as getAdUnitId.
            obj = ((rn) ((InterstitialAd) obj)).d;
            Checks.checkNotNullExpressionValue("getAdUnitId(...)", obj);
            AdCallbackImpl adCallback = new AdCallbackImpl(2, adHolder);
            final Activity defaultsActivity = activity;
            Checks.checkNotNullParameter("context", defaultsActivity);
            // noAds is read at each dismissal, so a change in the billing settings applies from
            // the next dismissal on. With noAds set, no network load is made and the new callback
            // receives a directly built PreferenceStore instead.
            if (BillingManager.lock.getSettings().noAds) {
                adCallback.onAdReady(new PreferenceStore(9));
            } else {
                InterstitialLoadCallback callback = new InterstitialLoadCallback(adCallback, defaultsActivity);
                AdLoadRequest loadCallbackWrapper = new AdLoadRequest(3);
                final LoadCallbackWrapper wrapper = new LoadCallbackWrapper(loadCallbackWrapper);
                // The new load reuses the same ad unit id, so the next interstitial comes from the
                // same unit as the one just dismissed.
                InterstitialAd.load(defaultsActivity, (String) obj, wrapper, callback);
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(vv0 vv0Var) {
        AdCallback adCallback = this.callback;
        StringBuilder sb = new StringBuilder("onAdFailedToShowFullScreenContent: ");
        sb.append((String) vv0Var.z);
        Log.e("AdsInterstitial", sb.toString());
        // A show failure hides loading like a dismissal does but never starts a reload, even with
        // showOnLoad set.
        adCallback.hideLoading();
        this.ad.x = false;
    }

    @Override
    public final void onAdImpression() {
        Log.d("AdsInterstitial", "onAdImpression ");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AdsInterstitial", "onAdShowedFullScreenContent ");
        // x is set to false as soon as the ad is shown, not only on dismissal.
        this.ad.x = false;
    }
}
