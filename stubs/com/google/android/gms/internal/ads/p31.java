// Stand-in for a Google Mobile Ads internal executor type (R8 name).
package com.google.android.gms.internal.ads;

public interface p31 {
}
