/*
 * Loads an app open ad and shows it when the app process comes to the foreground. Activity
 * callbacks keep currentActivity pointing at the activity most recently started or resumed, and a
 * resume also calls loadAd. loadAd starts a request only when none is in flight and no fresh ad is
 * held; AppOpenAdLoadCallback later fills in appOpenAd, isLoading and loadTimeMillis. onStart,
 * driven by the process lifecycle, shows a held ad that is under four hours old on
 * currentActivity, and otherwise starts a load. AppOpenFullScreenCallback then clears the ad and
 * isShowingAd and requests the next one.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.profile.installer.SavedStateHelper;

import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.ue;

import java.util.Date;

import m.g_2;

import checks.Checks;

import q3.f_2;

import x4.Preconditions;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Supplies, through getDatabaseInstance, the shared manager that MobileAdsInitializer
     * configures and registers.
     */
    public static final SavedStateHelper adRequestConfig = new SavedStateHelper();
    public static volatile AppOpenAdManager instance;
    public Activity currentActivity;
    public ue appOpenAd;
    /**
     * Blocks overlapping requests: set in loadAd and cleared by AppOpenAdLoadCallback on either
     * success or failure.
     */
    public boolean isLoading;
    /**
     * Set just before showing and cleared by AppOpenFullScreenCallback on dismissal or show
     * failure.
     */
    public boolean isShowingAd;
    /**
     * Epoch milliseconds of the last successful load, compared with 14400000 ms, which is four
     * hours.
     */
    public long loadTimeMillis;
    /**
     * Empty until MobileAdsInitializer assigns the unit id before the first load.
     */
    public String adUnitId = "";

    /**
     * Example: with an ad loaded at time t, a call at t + 3 h skips the request, while at t + 4 h
     * the difference equals 14400000 and a new load starts.
     */
    public final void loadAd(Context context) {
        Checks.checkParameterIsNotNull("context", context);
        // a loaded ad counts as stale after four hours
        if (!this.isLoading && (this.appOpenAd == null || new Date().getTime() - this.loadTimeMillis >= 14400000)) {
            this.isLoading = true;
            q3.e_2 requestBuilder = new q3.e_2(3);
            f_2 adRequest = new f_2(requestBuilder);
            String unitId = this.adUnitId;
            AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAdLoadCallback(this);
            Preconditions.checkNotNull(unitId, "adUnitId cannot be null.");
            // The request path requires the main UI thread, so every caller of loadAd must be on
            // it.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            li.a(context);
            Object flagValue = mj.d.m();
            // Two flags choose between handing the load to an executor and starting it directly
            // here; both paths report to the same callback.
            if ((
                    (Boolean) flagValue
                    ).booleanValue() && ((Boolean) x3.r_2.d.c.a(li.ka))) {
                b4.b_2.b.execute(new g_2(context, unitId, adRequest, appOpenAdLoadCallback, 3, 0));
            } else {
                new df(context, unitId, adRequest.a, 3, appOpenAdLoadCallback).a();
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkParameterIsNotNull("p0", activity);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkParameterIsNotNull("p0", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Checks.checkParameterIsNotNull("p0", activity);
    }


    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkParameterIsNotNull("p0", activity);
        // Resuming records the target activity and tops up the ad, so one is usually ready by the
        // next foreground start.
        this.currentActivity = activity;
        this.loadAd(activity);
    }


    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkParameterIsNotNull("p0", activity);
        Checks.checkParameterIsNotNull("p1", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Checks.checkParameterIsNotNull("p0", activity);
        this.currentActivity = activity;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Does nothing until some activity has started or resumed.
        Activity activity = this.currentActivity;
        if (activity != null) {
            // Only passed along to the full-screen callback.
            MobileAdsInitializer initializer = new MobileAdsInitializer();
            if (this.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }
            // Only a held ad that is still fresh is shown; a missing or stale one falls through to
            // a new load.
            if (this.appOpenAd != null && new Date().getTime() - this.loadTimeMillis < 14400000) {
                Log.d("AppOpenAdManager", "Will show ad.");
                ue ad = this.appOpenAd;
                if (ad != null) {
                    AppOpenFullScreenCallback appOpenFullScreenCallback = new AppOpenFullScreenCallback(this, initializer, activity);
                    // The callback is attached before b(activity), so dismissal and show failure
                    // get reported back to this manager.
                    ad.b.x = appOpenFullScreenCallback;
                }
                // Set before showing, so a repeated onStart during display returns early.
                this.isShowingAd = true;
                if (ad != null) {
                    ad.b(activity);
                    return;
                }
                return;
            }
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            loadAd(activity);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkParameterIsNotNull("p0", activity);
    }


}
