package preferencescreen;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceFragmentCompat;

import com.welnodor.notes.reminder.R;

import transition.SharedAxisTransition;

/** A settings screen: a preference list under the screen's own toolbar (layout fragment_settings). */
public abstract class PreferenceScreenFragment extends PreferenceFragmentCompat {
    /** Shows the screen's preferences (from the key rootKey on). */
    public abstract void onCreatePreferences(String rootKey);

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        onCreatePreferences(rootKey);
    }

    public final Resources requireResources() {
        return requireContext().getResources();
    }

    /** setPreferencesFromResource. */
    public final void setPreferences(String rootKey, int preferencesRes) {
        setPreferencesFromResource(preferencesRes, rootKey);
    }

    /** The transition of leaving back to the screen before. */
    public final void setBackwardTransition(SharedAxisTransition transition) {
        setReturnTransition(transition.build());
    }

    /** The transition of coming in. */
    public final void setForwardTransition(SharedAxisTransition transition) {
        setEnterTransition(transition.build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup screen = (ViewGroup) inflater.inflate(R.layout.fragment_settings, container, false);
        ViewGroup list = screen.findViewById(R.id.settings_container);
        list.addView(super.onCreateView(inflater, list, savedInstanceState));
        return screen;
    }
}
