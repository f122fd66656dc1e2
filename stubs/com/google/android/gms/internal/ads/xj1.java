// Stand-in for a Google Mobile Ads internal provider (R8 name).
package com.google.android.gms.internal.ads;

public interface xj1 extends bk1 {
}
