// Stand-in for Google Mobile Ads' banner AdView.
package app.admob;

import android.content.Context;

public final class AdView extends AdViewBase {
    public AdView(Context context) {
        super(context);
    }
}
