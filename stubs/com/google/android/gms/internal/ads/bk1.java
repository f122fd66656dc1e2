// Stand-in for a Google Mobile Ads internal provider (R8 name).
package com.google.android.gms.internal.ads;

public interface bk1 {
    Object d();
}
