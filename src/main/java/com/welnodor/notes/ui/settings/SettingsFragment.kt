package com.welnodor.notes.ui.settings

import androidx.preference.PreferenceFragmentCompat

/** The settings screen, as DialogClickListener names it (filled by the settings issue). */
abstract class SettingsFragment : PreferenceFragmentCompat()
