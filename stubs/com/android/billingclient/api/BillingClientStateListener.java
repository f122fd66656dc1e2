package com.android.billingclient.api;

import b3.g_2;

/** Stand-in for Google Play Billing's BillingClientStateListener. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(g_2 billingResult);
}
