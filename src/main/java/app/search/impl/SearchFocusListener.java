/*
 * Shows the soft keyboard on a search view as soon as it gains focus; losing focus does nothing.
 */
package app.search.impl;

import android.view.View;

import com.welnodor.notes.ui.search.SearchFragment;

import checks.Checks;
import keyboard.KeyboardUtils;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = SearchFragment.DEFAULT_VALUE;
        if (hasFocus) {
            // A null view fails here before the keyboard helper sees it.
            Checks.checkNotNull(view);
            KeyboardUtils.showKeyboard(view);
        }
    }
}
