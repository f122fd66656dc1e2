package app.callbacks;

import app.loading.LoadFailureListener;
import app.prefs.PreferenceStore;

/** Told of a loaded interstitial (in its holder) and when the ad's loading UI may go. */
public interface AdCallback extends LoadFailureListener {
    void onAdReady(PreferenceStore store);

    void hideLoading();
}
