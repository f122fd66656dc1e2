package app.loading;

import app.admob.LoadAdError;

/** Told that an ad could not be loaded. */
public interface LoadFailureListener {
    void onLoadFailed(LoadAdError error);
}
