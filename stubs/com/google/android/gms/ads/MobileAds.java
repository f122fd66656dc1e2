// Stand-in for Google Mobile Ads' MobileAds: a = setRequestConfiguration.
package com.google.android.gms.ads;

public final class MobileAds {
    public static q3.q_2 requestConfiguration;

    public static void a(q3.q_2 configuration) {
        requestConfiguration = configuration;
    }
}
