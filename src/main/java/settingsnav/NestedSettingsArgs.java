/*
 * Carries the nested settings screen's two arguments and converts them to and from a Bundle under
 * the keys preferencesRes and title.
 */
package settingsnav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The nested settings screen's arguments: the preference resource it shows and its title. */
public final class NestedSettingsArgs implements NavArgs {
    public final int preferencesRes;
    public final String title;

    public NestedSettingsArgs(int preferencesRes, String title) {
        this.preferencesRes = preferencesRes;
        this.title = title;
    }

    public static NestedSettingsArgs fromBundle(Bundle bundle) {
        // A missing key reads as 0 for the resource and null for the title, which are Bundle's
        // fallbacks.
        return new NestedSettingsArgs(bundle.getInt("preferencesRes"), bundle.getString("title"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("preferencesRes", preferencesRes);
        bundle.putString("title", title);
        return bundle;
    }
}
