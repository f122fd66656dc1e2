package app.prefs;

/** Stand-in for the holder of Google Mobile Ads' loaded interstitial ad: there is none. */
public final class PreferenceStore {
}
