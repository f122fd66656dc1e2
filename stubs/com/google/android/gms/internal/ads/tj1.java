// Stand-in for a Google Mobile Ads internal lazy provider.
package com.google.android.gms.internal.ads;

public interface tj1 {
    Object d();
}
