// Stand-in for a Google Mobile Ads internal provider.
package com.google.android.gms.internal.ads;

public interface bk1 {
    Object d();
}
