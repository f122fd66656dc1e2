/*
 * Receives the outcome of one interstitial load and passes it to an optional AdCallback. On
 * failure it logs the error message and forwards the error. On success it wraps the ad in a
 * PreferenceStore, hands that to the callback, then attaches a listener to the loaded ad. A null
 * callback only skips the notifications: the log lines and the listener attachment still run.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.rn;

import app.prefs.PreferenceStore;

import app.language.ActionLambda;

import app.admob.LoadAdError;

import app.adbridge.FullScreenListener;
import app.adbridge.ListenerWrapper;

import app.callbacks.AdCallback;

import app.loading.LoadFailureListener;

import app.logging.Logger;

import app.base.FrameworkBase;
import app.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends FrameworkBase {
    public final AdCallback callback;
    public final Context context;

    public InterstitialLoadCallback(AdCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("AdsInterstitial", (String) loadAdError.message);
        // The same callback field is reached through its LoadFailureListener type; when it is null
        // the failure is only logged.
        LoadFailureListener loadFailureListener = callback;
        if (loadFailureListener != null) {
            loadFailureListener.onLoadFailed(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        AdCallback adCallback = this.callback;
        // The ready notification is sent before the listener is attached, so the receiver gets the
        // ad before any events from that listener can arrive.
        if (adCallback != null) {
            adCallback.onAdReady(new PreferenceStore(interstitialAd));
        }
        ActionLambda lambda = new ActionLambda(context, 10, interstitialAd);
        // The loaded object must be of type rn to reach its listener field; any other type would
        // throw ClassCastException before the final log line.
        rn rnVar = (rn) interstitialAd;
        try {
            FullScreenListener fullScreenListener = rnVar.c;
            // A null listener field is skipped silently and nothing is attached.
            if (fullScreenListener != null) {
                fullScreenListener.setListener(new ListenerWrapper(lambda));
            }
        } catch (RemoteException e) {
            Logger.error("#007 Could not call remote method.", e);
        }
        Log.i("AdsInterstitial", "InterstitialAd onAdLoaded");
    }
}
