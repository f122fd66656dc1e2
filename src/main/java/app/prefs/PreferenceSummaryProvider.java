package app.prefs;

import androidx.preference.Preference;

/** Preference.SummaryProvider under the name the code implements: getSummary() is provideSummary(). */
public interface PreferenceSummaryProvider extends Preference.SummaryProvider<Preference> {
    CharSequence getSummary(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return getSummary(preference);
    }
}
