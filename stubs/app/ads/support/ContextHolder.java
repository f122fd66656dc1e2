// Stand-in for a Google Mobile Ads internal holder of the Context.
package app.ads.support;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
