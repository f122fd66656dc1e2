/*
 * Wraps the default SharedPreferences of the app in a new AppPreferences on each call.
 */
package events;

import android.content.Context;

import androidx.preference.PreferenceManager;

import prefs.AppPreferences;

/** Reaches the app's own preferences. */
public final class EventNameUtils {
    public static AppPreferences getPreferences(Context context) {
        return new AppPreferences(PreferenceManager.getDefaultSharedPreferences(context));
    }
}
