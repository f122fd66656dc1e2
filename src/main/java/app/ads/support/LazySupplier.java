/*
 * Builds an object on demand each time d() is called. Kind 0 wraps the result of a() on the
 * source, cast to bz, in a new ContextHolder. Any other kind wraps the source's own d() result,
 * cast to md0, in a new AdsHelper.
 */
package app.ads.support;

import android.content.Context;

import com.google.android.gms.internal.ads.bk1;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.md0;
import com.google.android.gms.internal.ads.tj1;
import com.google.android.gms.internal.ads.xj1;

import signals.AdsHelper;

public final class LazySupplier implements tj1 {
    public final int kind;
    public final bk1 source;

    public LazySupplier(xj1 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object d() {
        int kind = this.kind;
        bk1 source = this.source;
        switch (kind) {
            case 0:
                Context context = ((bz) source).a();
                return new ContextHolder(context);
            default:
                md0 dependency = (md0) source.d();
                return new AdsHelper(dependency);
        }
    }
}
