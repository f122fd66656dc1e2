package app.notes

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlin.reflect.KProperty

/** The app's settings, kept in its default SharedPreferences. */
class SettingsStore(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    var listStyle: ListStyle by EnumPreferenceDelegate("list_style", ListStyle.LIST, this, 6)
    var sortDirection: SortOrder by EnumPreferenceDelegate("sort_direction", SortOrder.DESCENDING, this, 7)
    val sortField: SortField
        get() = SortField.values().first { it.value == sharedPreferences.getString("sort_field", SortField.MODIFIED_DATE.value) }
    val sortSettings: SortSettings get() = SortSettings(sortField, sortDirection)
}

@Suppress("UNCHECKED_CAST")
private operator fun <T> EnumPreferenceDelegate.getValue(store: SettingsStore, property: KProperty<*>): T =
    getValue(store, va.f_2(property)) as T

private operator fun EnumPreferenceDelegate.setValue(store: SettingsStore, property: KProperty<*>, value: Enum<*>) =
    setValue(store, va.f_2(property), value)
