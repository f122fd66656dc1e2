// Stand-in for Google Mobile Ads' debug settings: no debug setting is ever on.
package settings;

import android.content.Context;

public final class ConfigHelper {
    public boolean check(Context context, String key, String value) {
        return false;
    }

    public void request(Context context, String key, String value) {
    }
}
