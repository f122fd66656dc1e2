package g6;

import androidx.preference.Preference;

import java.io.Serializable;

/** A preference's change listener under the name the code implements: e() takes the preference and its new value. */
public interface c_2 {
    void e(Preference preference, Serializable newValue);
}
