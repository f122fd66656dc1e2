// Stand-in for Google Mobile Ads' AdError: z its message.
package com.google.android.gms.internal.ads;

public final class vv0 {
    public final Object z;

    public vv0(String message) {
        z = message;
    }
}
