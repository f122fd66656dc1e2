package com.google.android.gms.internal.ads;

import android.view.View;

/** A view binding under the name the code gives it: the reminder dialog's root (a) and invalid-time text (g). */
public final class d70 {
    public View a;
    public View b;
    public View c;
    public View g;
    public View m;
}
