package m7

import app.reminder.ui.ReminderDefaults
import org.json.JSONObject

/** Stand-in for Crashlytics' Settings (settings.AppSettings) under the name ReminderDefaults gives it. */
typealias a_2 = settings.AppSettings

/** Stand-in for Crashlytics' SettingsJsonTransform under the name ReminderDefaults gives it (settings.SettingsParser names its method otherwise). */
interface c_2 {
    fun i(version: ReminderDefaults?, json: JSONObject): a_2
}
