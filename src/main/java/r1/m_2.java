package r1;

import androidx.preference.Preference;

import java.io.Serializable;

/** A preference's change listener under the name the code implements (the same member as g6.c_2). */
public interface m_2 {
    void e(Preference preference, Serializable newValue);
}
