// Stand-in for Google Mobile Ads' MobileAdsSettingManager: a and d locks, b starting, c started, e listeners, f binder, h request configuration.
package x3;

import android.content.Context;

import java.util.ArrayList;

public final class j2_2 {
    private static final j2_2 instance = new j2_2();

    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final Object e = new ArrayList<Object>();
    public final Object f = new c1_2();
    public final Object h = new q3.q_2(-1, -1, null, new ArrayList<String>(), null);
    /** How many times the SDK was started. */
    public int starts;

    public static j2_2 f() {
        return instance;
    }

    /** The initialisation status. */
    public Object e() {
        return c;
    }

    /** Binds the settings manager. */
    public void c(Context context) {
    }

    public void d(q3.q_2 configuration) {
    }

    /** Starts the SDK. */
    public void h(Context context) {
        synchronized (a) {
            b = false;
            c = true;
            starts++;
        }
    }
}
