// Stand-in for the ads module's holder of a loaded interstitial: y the ad (none for the int kind), x whether it waits to show.
package app.prefs;

import app.interstitial.InterstitialAd;

public final class PreferenceStore {
    public boolean x;
    public final Object y;

    public PreferenceStore(InterstitialAd ad) {
        this.y = ad;
        this.x = true;
    }

    /** A holder without an ad (kind 9: none was loaded, as for a premium user). */
    public PreferenceStore(int kind) {
        this.y = null;
    }
}
