// Stand-in for a Google Mobile Ads internal executor type.
package com.google.android.gms.internal.ads;

public interface p31 {
}
