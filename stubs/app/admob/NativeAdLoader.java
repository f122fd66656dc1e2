// Stand-in for Google Mobile Ads' AdLoader for native ads: loads a native ad for any request and hands it on.
package app.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

import metrics.Measurement;

public final class NativeAdLoader {
    /** The ad arrives on the main thread a moment later. */
    public static void load(Context context, String unitId, LoadCallbackWrapper request, Function1 onLoaded) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> onLoaded.invoke(new Measurement() {
            @Override
            public String getLabel() {
                return "Ad";
            }

            @Override
            public Double getScore() {
                return null;
            }
        }), 500);
    }
}
