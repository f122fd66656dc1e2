// Stand-in for Google Mobile Ads' adapter creator.
package com.google.android.gms.internal.ads;

public final class yo {
}
