// Stand-in for a Google Mobile Ads internal dependency.
package com.google.android.gms.internal.ads;

public final class md0 {
}
