package config;

import com.google.android.gms.internal.ads.hi;

/** Stand-in for Google Mobile Ads' flag values. No ad server sends values here: a flag reads as its default. */
public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(hi flag) {
            return flag.defaultValue;
        }
    }
}
