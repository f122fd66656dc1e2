// Stand-in for Google Mobile Ads' BaseAdView: loads an ad for any request and draws a plain placeholder.
package app.admob;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdViewBase extends FrameLayout {
    private AdListenerBase listener;
    private OnPaidEventListener paidListener;

    public AdViewBase(Context context) {
        super(context);
    }

    public final void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    public final void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    /** The ad arrives on the main thread, then earns its paid event. */
    public final void loadAd(LoadCallbackWrapper request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onAdLoaded();
            }
            if (paidListener != null) {
                paidListener.onPaidEvent(1000L, "USD");
            }
        });
    }
}
