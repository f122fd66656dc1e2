package com.google.android.gms.internal.play_billing;

import java.util.ListIterator;

/** Stand-in for the read-only list iterator base of the Guava copy that Google Play Billing carries. */
public abstract class p_2 implements ListIterator {
    public p_2(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
