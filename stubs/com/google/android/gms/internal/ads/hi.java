package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' flag: its key and the value it has while nothing sets it. */
public final class hi {
    public final String key;
    public final Object defaultValue;

    public hi(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
