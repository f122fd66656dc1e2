// Stand-in for Google Mobile Ads' internal provider of the Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface bz extends bk1 {
    Context a();
}
