// Stand-in for Google Mobile Ads' background app-open load: loads as df does.
package m;

import android.content.Context;

public final class g_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final c4.b_2 callback;

    public g_2(Context context, String adUnitId, q3.f_2 request, c4.b_2 callback, int orientation, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void run() {
        new com.google.android.gms.internal.ads.df(context, adUnitId, null, 3, callback).a();
    }
}
