package settings;

import app.reminder.ui.ReminderDefaults;

import org.json.JSONObject;

/** Stand-in for Crashlytics' SettingsJsonTransform: settings from the JSON the server sends. */
public interface SettingsParser {
    AppSettings createSettingsFromJson(ReminderDefaults clock, JSONObject json);
}
