package app.handlers;

import android.util.Log;

import app.admob.LoadAdError;
import app.callbacks.AdCallback;
import app.prefs.PreferenceStore;
import app.store.StoreHelper;

import kotlin.jvm.functions.Function0;

/** Keeps a loaded interstitial for the next show; around a show, goes on with the app's flow once the ad is gone. */
public final class AdCallbackImpl implements AdCallback {
    private final Function0 next;

    public AdCallbackImpl(int kind, PreferenceStore holder) {
        this.next = null;
    }

    public AdCallbackImpl(Function0 next) {
        this.next = next;
    }

    @Override
    public void onAdReady(PreferenceStore store) {
        StoreHelper.store = store;
    }

    @Override
    public void hideLoading() {
        if (next != null) {
            next.invoke();
        }
    }

    @Override
    public void onLoadFailed(LoadAdError error) {
        Log.i("AdsInterstitial", "no interstitial: " + error.message);
    }
}
