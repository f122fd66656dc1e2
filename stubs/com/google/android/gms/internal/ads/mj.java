// Stand-in for Google Mobile Ads' threading flags: each is off.
package com.google.android.gms.internal.ads;

public final class mj {
    public static final mj a = new mj();
    public static final mj b = new mj();
    public static final mj d = new mj();

    public Object m() {
        return Boolean.FALSE;
    }
}
