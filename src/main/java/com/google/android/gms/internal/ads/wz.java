package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's view binding of activity_premium under the name PremiumActivity uses (not an ads class): only the views its
 * callers read, under the letters of the constructor's order (c monthly check, d lifetime check, e yearly check, f close,
 * i lifetime, j monthly, k yearly cards, o per-month text, s continue, t monthly, u lifetime, v yearly price).
 */
public final class wz {
    public final ConstraintLayout a;
    public final View c, d, e, f, i, j, k, o, s, t, u, v;

    public wz(ConstraintLayout a, View imageView5, View c, View d, View e, View f, View linearLayout7, View llGroupSubs,
              View i, View j, View k, View textView, View textView7, View textView8, View o, View tvSubType,
              View tvSubTypeWeek, View tvSubTypeYear, View s, View t, View u, View v) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.i = i;
        this.j = j;
        this.k = k;
        this.o = o;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
