// Stand-in for the ads module's interstitial display: shows the loaded interstitial, if any, and goes on once it is closed; without one it goes on at once.
package app.store;

import android.app.Activity;
import android.content.Context;

import app.ads2.InterstitialShowCallback;
import app.handlers.AdCallbackImpl;
import app.interstitial.InterstitialAd;
import app.prefs.PreferenceStore;
import kotlin.jvm.functions.Function0;

public final class StoreHelper {
    public static PreferenceStore store;

    public static void show(Context context, Function0 next) {
        PreferenceStore loaded = store;
        if (loaded == null || loaded.y == null || !(context instanceof Activity)) {
            next.invoke();
            return;
        }
        store = null;
        InterstitialAd ad = (InterstitialAd) loaded.y;
        ad.setFullScreenContentCallback(new InterstitialShowCallback((Activity) context, loaded, new AdCallbackImpl(next), true));
        ad.show((Activity) context);
    }
}
