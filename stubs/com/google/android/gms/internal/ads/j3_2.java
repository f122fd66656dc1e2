package com.google.android.gms.internal.ads;

/** Stand-in for Material's FadeModeResult (package-private in Material), under the name the code gives it. */
public final class j3_2 {
    public final int startAlpha;
    public final int endAlpha;
    public final boolean endOnTop;

    public j3_2(int startAlpha, int endAlpha, boolean endOnTop) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.endOnTop = endOnTop;
    }
}
