package com.google.firebase.analytics.connector.internal;

import components.ComponentContainer;

/** Stand-in for Firebase Analytics' connector registrar: there is no Firebase Analytics here, so it makes no connector. */
public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
