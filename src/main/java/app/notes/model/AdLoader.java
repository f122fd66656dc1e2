package app.notes.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.admob.AdLoadRequest;
import app.admob.AdView;
import app.admob.LoadCallbackWrapper;
import app.admob.NativeAdLoader;
import app.ads.MobileAdsInitializer;
import app.ads2.BannerAdCallback;
import app.ads2.InterstitialLoadCallback;
import app.billing.BillingManager;
import app.handlers.AdCallbackImpl;
import app.interstitial.InterstitialAd;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sdk.ads.view.MyBannerAdView;
import com.welnodor.notes.reminder.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import metrics.Measurement;

/** Helpers of the paywalls and the ads: what a user without premium sees. */
public final class AdLoader {
    public static final String INTERSTITIAL_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    public static final String NATIVE_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ";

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

    /** Without premium: loads a language screen's native ad, its shimmer placeholder showing until onLoaded binds it. */
    public static void loadNativeAd(Activity activity, View container, Function1 onLoaded) {
        if (BillingManager.lock.getSettings().noAds) {
            container.setVisibility(View.GONE);
            return;
        }
        NativeAdLoader.load(activity, NATIVE_UNIT, new LoadCallbackWrapper(new AdLoadRequest(3)), onLoaded);
    }

    /** The native ad in its frame, in place of the shimmer placeholder. */
    public static void bindNativeAd(Activity activity, ShimmerFrameLayout shimmer, FrameLayout frame, Measurement ad) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        TextView headline = new TextView(activity);
        headline.setText(ad.getLabel());
        headline.setGravity(Gravity.CENTER);
        headline.setBackgroundColor(Color.LTGRAY);
        frame.removeAllViews();
        frame.addView(headline, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(R.dimen.native_ad_height)));
        frame.setVisibility(View.VISIBLE);
    }
}
