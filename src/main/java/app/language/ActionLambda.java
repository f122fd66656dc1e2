/*
 * Logs the revenue of a paid ad event, labelled by kind; the constructor keeps only kind.
 */
package app.language;

import android.content.Context;
import android.util.Log;

import app.admob.OnPaidEventListener;

/** Logs what an ad earned: kind 9 a banner, 10 an interstitial. */
public final class ActionLambda implements OnPaidEventListener {
    private final int kind;

    public ActionLambda(Context context, int kind, Object ad) {
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(long valueMicros, String currencyCode) {
        // Every kind but 9 is logged as interstitial.
        Log.i("AdRevenue", (kind == 9 ? "banner" : "interstitial") + " earned " + valueMicros + " micros " + currencyCode);
    }
}
