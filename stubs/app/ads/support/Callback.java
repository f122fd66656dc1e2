// Stand-in for Google Mobile Ads' debug-gesture menu: its context and the setting it asks about.
package app.ads.support;

import android.content.Context;

public class Callback {
    public Context context;
    public String key;
    public String value;

    public void cancel() {
    }
}
