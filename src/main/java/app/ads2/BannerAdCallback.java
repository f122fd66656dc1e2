package app.ads2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.language.ActionLambda;

import app.admob.AdListenerBase;
import app.admob.AdView;
import app.admob.AdViewBase;
import app.admob.LoadAdError;

/**
 * Listener for the banner ad: hides both containers when loading fails, and shows the ad
 * container and registers a paid-event listener once the ad has loaded.
 */
public final class BannerAdCallback extends AdListenerBase {
    public final FrameLayout adView;
    public final FrameLayout placeholderView;
    public final AdView ad;
    public final Activity activity;

    /**
     * Argument order matters because both containers are FrameLayouts: the first is shown on load,
     * the second is the placeholder.
     */
    public BannerAdCallback(FrameLayout frameLayout, FrameLayout frameLayout2, AdView adView, Activity activity) {
        this.adView = frameLayout;
        this.placeholderView = frameLayout2;
        this.ad = adView;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Gone, so when loading fails neither container takes any space.
        this.adView.setVisibility(View.GONE);
        this.placeholderView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLoaded() {
        // The placeholder is hidden before the ad container is shown. The
        // paid-event listener is attached only after a successful load.
        this.placeholderView.setVisibility(View.GONE);
        this.adView.setVisibility(View.VISIBLE);
        AdViewBase adViewBase = this.ad;
        Activity activity = this.activity;
        adViewBase.setOnPaidEventListener(new ActionLambda(activity, 9, adViewBase));
    }
}
