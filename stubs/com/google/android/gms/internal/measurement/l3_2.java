package com.google.android.gms.internal.measurement;

import b3.l_2;

import items.ListItem;

/** Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams.Builder. */
public final class l3_2 {
    public l_2 y;
    public String z;

    public final ListItem d() {
        if (y == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // Play Billing rejects subscriptions lacking offer token z.
        return new ListItem(y, z);
    }
}
