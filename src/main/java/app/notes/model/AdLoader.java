package app.notes.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.admob.AdLoadRequest;
import app.admob.AdView;
import app.admob.LoadCallbackWrapper;
import app.ads.MobileAdsInitializer;
import app.ads2.BannerAdCallback;
import app.ads2.InterstitialLoadCallback;
import app.billing.BillingManager;
import app.handlers.AdCallbackImpl;
import app.interstitial.InterstitialAd;

import com.sdk.ads.view.MyBannerAdView;

import java.util.ArrayList;

/** Helpers of the paywalls and the ads: what a user without premium sees. */
public final class AdLoader {
    public static final String INTERSTITIAL_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    /** The app whose ads have started: once a process. */
    private static Application started;

    /** ContextCompat.getDrawable */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Without premium: starts the ads once (app-open ads, the first interstitial) and loads the banner, whose
     * placeholder shows until the ad is there. With premium the banner is gone and no ad starts.
     */
    public static void startAds(Activity activity, MyBannerAdView banner) {
        if (BillingManager.lock.getSettings().noAds) {
            banner.setVisibility(View.GONE);
            return;
        }
        Application app = activity.getApplication();
        if (started != app) {
            started = app;
            MobileAdsInitializer.initialize(app, new ArrayList());
            InterstitialAd.load(app, INTERSTITIAL_UNIT, new LoadCallbackWrapper(new AdLoadRequest(3)),
                    new InterstitialLoadCallback(new AdCallbackImpl(2, null), app));
        }
        AdView adView = new AdView(activity);
        banner.adContainer.addView(adView);
        adView.setAdListener(new BannerAdCallback(banner.adContainer, banner.viewLoading, adView, activity));
        adView.loadAd(new LoadCallbackWrapper(new AdLoadRequest(3)));
    }
}
