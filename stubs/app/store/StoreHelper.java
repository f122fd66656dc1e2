package app.store;

import android.content.Context;

import app.prefs.PreferenceStore;
import kotlin.jvm.functions.Function0;

/** Stand-in for Google Mobile Ads' interstitial display: no ad is loaded, so the app goes on at once. */
public final class StoreHelper {
    public static PreferenceStore store;

    public static void show(Context context, Function0 next) {
        next.invoke();
    }
}
