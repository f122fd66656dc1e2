// Stand-in for a Google Mobile Ads internal helper built over an md0.
package signals;

import com.google.android.gms.internal.ads.md0;

public final class AdsHelper {
    public final md0 dependency;

    public AdsHelper(md0 dependency) {
        this.dependency = dependency;
    }
}
