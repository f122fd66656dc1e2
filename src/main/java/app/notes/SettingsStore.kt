/*
 * Reads and writes the app's settings in the default SharedPreferences. Enum settings go through
 * EnumPreferenceDelegate, with a key, a default, this store and a number. sortField and theme are
 * matched from a stored string against their enum values. The backup and export values read and
 * write their keys directly.
 */
package app.notes

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.display.DisplayOption
import app.editor.EditorStyle
import app.notes.model.ThemeMode
import kotlin.reflect.KProperty

/** The app's settings, kept in its default SharedPreferences. */
class SettingsStore(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The last argument is passed to the delegate as it stands, with a different number for each
     * property.
     */
    var listStyle: ListStyle by EnumPreferenceDelegate("list_style", ListStyle.LIST, this, 6)
    var sortDirection: SortOrder by EnumPreferenceDelegate("sort_direction", SortOrder.DESCENDING, this, 7)
    var textSize: DisplayOption by EnumPreferenceDelegate("text_size", DisplayOption.NORMAL, this, 1)
    var editorStyle: EditorStyle by EnumPreferenceDelegate("editor_font", EditorStyle.DEFAULT, this, 4)
    /**
     * first throws if the stored string matches none of SortField's values, and theme behaves the
     * same way.
     */
    val sortField: SortField
        get() = SortField.values().first { it.value == sharedPreferences.getString("sort_field", SortField.MODIFIED_DATE.value) }
    /**
     * This is rebuilt from both stored values on every read.
     */
    val sortSettings: SortSettings get() = SortSettings(sortField, sortDirection)
    val theme: ThemeMode
        get() = ThemeMode.values().first { it.label == sharedPreferences.getString("theme", ThemeMode.SYSTEM.label) }

    /** Whether exports are encrypted (with the key kept in the key store), the salt its key came from, the last export. */
    val encryptedExport: Boolean get() = sharedPreferences.getBoolean("encrypted_export", false)
    /**
     * apply writes asynchronously, and setting null removes the key, so the next read gives null.
     */
    var backupSalt: String?
        get() = sharedPreferences.getString("backup_salt", null)
        set(value) = sharedPreferences.edit().putString("backup_salt", value).apply()
    var lastExportTime: Long
        get() = sharedPreferences.getLong("last_export_time", 0L)
        set(value) = sharedPreferences.edit().putLong("last_export_time", value).apply()
}

/** Sets the size (Normal keeps the layout's) and font of note texts as the settings say. */
fun SettingsStore.styleText(vararg views: TextView) = views.forEach {
    // The size is multiplied from the view's current pixel size, so 40px becomes 34px when small
    // or 50px when large.
    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSize * when (textSize) { DisplayOption.SMALL -> 0.85f; DisplayOption.LARGE -> 1.25f; else -> 1f })
    // Any other style leaves the view's current typeface as it is.
    if (editorStyle == EditorStyle.MONOSPACE) it.typeface = Typeface.MONOSPACE
}

/**
 * Bridges Kotlin's by-delegation to the delegate's own getValue, passing va.f_2 of the property
 * and casting the result to the property's type.
 */
@Suppress("UNCHECKED_CAST")
private operator fun <T> EnumPreferenceDelegate.getValue(store: SettingsStore, property: KProperty<*>): T =
    getValue(store, va.f_2(property)) as T

/**
 * Same bridge for writes: the new enum value goes to the delegate's setValue under va.f_2 of the
 * property.
 */
private operator fun EnumPreferenceDelegate.setValue(store: SettingsStore, property: KProperty<*>, value: Enum<*>) =
    setValue(store, va.f_2(property), value)
