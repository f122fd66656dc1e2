/*
 * Handles text changes in a search box: each change stores the raw query on the view model's item
 * factory, cancels the previous query job, turns the text into a match expression and launches a
 * new QueryTask with it. Submitting only hides the keyboard.
 */
package app.search.impl;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.welnodor.notes.ui.search.SearchFragment;

import checks.Checks;
import kotlinx.coroutines.Job;
import keyboard.KeyboardUtils;
import kotlin.text.StringsKt;
import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final View view;
    public final SearchFragment fragment;

    public SearchQueryListener(View view, SearchFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override // widget.QueryListener
    public final boolean onQueryTextChange(String str) {
        Checks.checkNotNullParameter("query", str);
        SearchViewModel searchViewModel = (SearchViewModel) this.fragment.getViewModel();
        searchViewModel.noteItemFactory.query = str;
        // Only the newest query may run, so any earlier job still in flight is cancelled before a
        // new one starts.
        Job job = searchViewModel.queryJob;
        if (job != null) {
            job.cancel(null);
        }
        // Turns the typed text into a match expression: operator characters are dropped
        // and each finished term outside quotes gets a trailing '*'.
        StringBuilder sb = new StringBuilder();
        boolean inQuotes = false;
        boolean inWord = false;
        int termCount = 0;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt == '\"') {
                inQuotes = !inQuotes;
                sb.append('\"');
            } else {
                // Dropped characters skip the word reset below, so fo:o stays one word and becomes
                // foo.
                if (charAt == '^' || charAt == ':' || charAt == '*' || charAt == '(' || charAt == ')' || charAt == '\\') {
                    continue;
                }
                if (charAt == '-') {
                    sb.append('-');
                    continue;
                }
                if (charAt != ' ' && charAt != ',' && charAt != ';') {
                    sb.append(Character.toLowerCase(charAt));
                    inWord = true;
                    continue;
                }
                if (!inWord) {
                    continue;
                }
                if (!inQuotes) {
                    sb.append('*');
                }
                sb.append(' ');
                termCount++;
            }
            inWord = false;
        }
        // An open quote is closed here, and a quoted last term gets no '*' and is not counted; an
        // unquoted last word is finished instead, so foo -bar ends as foo* -bar*.
        if (inQuotes) {
            sb.append('\"');
        } else if (inWord) {
            sb.append("*");
            termCount++;
        }
        // With exactly one term a leading '-' is removed, so -bar becomes bar*, while foo -bar
        // keeps its minus.
        if (!(sb.length() <= 0 || sb.charAt(0) != '-' || termCount != 1)) {
            sb.deleteCharAt(0);
        }
        // A trailing separator leaves a space after the last '*', as in "foo " giving "foo* "
        // before this trim.
        if (!(sb.length() <= 0 || sb.charAt(StringsKt.getLastIndex(sb)) != ' ')) {
            sb.deleteCharAt(StringsKt.getLastIndex(sb));
        }
        String cleaned = sb.toString();
        Checks.checkNotNullExpressionValue("toString(...)", cleaned);
        // The job is stored so the next text change can cancel it.
        searchViewModel.queryJob = Checks.launch(ViewModelKt.getViewModelScope(searchViewModel), null, new QueryTask(searchViewModel, cleaned, null), 3);
        // False lets SearchView keep its default handling, such as showing suggestions.
        return false;
    }

    @Override // widget.QueryListener
    public final boolean onQueryTextSubmit(String str) {
        Checks.checkNotNullParameter("query", str);
        KeyboardUtils.hideKeyboard(this.view);
        // True marks the submit as handled, so SearchView runs no default submit action.
        return true;
    }
}
