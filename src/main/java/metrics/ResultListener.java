/*
 * Callback that receives one result object per onResult call.
 */
package metrics;

import com.google.android.gms.internal.ads.yq;

public interface ResultListener {

    void onResult(yq result);
}
