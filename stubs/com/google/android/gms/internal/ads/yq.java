// Stand-in for a Google Mobile Ads internal result.
package com.google.android.gms.internal.ads;

public final class yq {
}
