package app.profile.installer

import android.content.Context
import androidx.preference.ListPreference

/** ListPreference's entry and context under the names SavedStateHelper reads. */
fun ListPreference.A(): CharSequence = entry ?: ""
val ListPreference.x: Context get() = context
