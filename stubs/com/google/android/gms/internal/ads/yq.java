// Stand-in for a Google Mobile Ads internal result (R8 name).
package com.google.android.gms.internal.ads;

public final class yq {
}
