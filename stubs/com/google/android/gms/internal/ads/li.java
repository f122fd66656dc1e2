package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' list of flags; each is off by default. */
public final class li {
    /** Forces a text zoom of 100 percent in the ads WebView. */
    public static final hi C0 = new hi("webview_text_zoom_100", Boolean.FALSE);
    /** Starts the ads SDK on a background thread. */
    public static final hi ja = new hi("init_on_background_thread", Boolean.FALSE);
    /** Loads app-open ads on a background thread. */
    public static final hi ka = new hi("app_open_load_on_background_thread", Boolean.FALSE);

    /** Reads the flags for a context: nothing to read here. */
    public static void a(android.content.Context context) {
    }
}
