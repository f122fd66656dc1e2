// Stand-in for a Google Mobile Ads internal provider.
package com.google.android.gms.internal.ads;

public interface xj1 extends bk1 {
}
