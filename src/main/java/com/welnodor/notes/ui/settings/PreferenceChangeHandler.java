package com.welnodor.notes.ui.settings;

import androidx.preference.Preference;

import java.io.Serializable;

/** Told of a preference's new value. */
public interface PreferenceChangeHandler {
    void onChange(Preference preference, Serializable newValue);
}
