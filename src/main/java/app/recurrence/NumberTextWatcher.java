/*
 * Parses a number typed into the recurrence form and stores it on the presenter: code 0 targets
 * the end count, any other code the interval. Text that is empty or not a number reads as 1, zero
 * becomes 1, and values over the presenter's limit are clamped to it; in the zero and clamped
 * cases the field is rewritten. The other two TextWatcher hooks are empty.
 */
package app.recurrence;

import android.text.Editable;
import android.text.TextWatcher;

import checks.Checks;

public final class NumberTextWatcher implements TextWatcher {
    public final int which;
    public final RecurrenceForm form;

    public NumberTextWatcher(RecurrenceForm recurrenceForm, int which) {
        this.which = which;
        this.form = recurrenceForm;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str;
        int i;
        switch (this.which) {
            case 0:
                RecurrenceForm recurrenceForm = this.form;
                RecurrencePresenter recurrencePresenter = recurrenceForm.presenter;
                Checks.checkNotNull(recurrencePresenter);
                if (editable != null) {
                    str = editable.toString();
                } else {
                    str = null;
                }
                // The default of 1 stays when parseInt throws, which covers null, empty and
                // non-numeric text such as "12a".
                i = 1;
                try {
                    i = Integer.parseInt(str);
                } catch (NumberFormatException unused) {
                }
                // Skipping an unchanged value also ends re-entry: if rewriting the field fires
                // this watcher again, the text now matches the stored value.
                if (i != recurrencePresenter.endCount) {
                    // Example with a limit of 50: typing 80 stores 50 and rewrites the field, 0
                    // stores 1 and rewrites it, and 7 is stored as typed.
                    if (i > recurrencePresenter.getLimits().maxEndCount) {
                        recurrencePresenter.endCount = recurrencePresenter.getLimits().maxEndCount;
                        recurrencePresenter.showEndCount();
                    } else if (i != 0) {
                        recurrencePresenter.endCount = i;
                    } else {
                        recurrencePresenter.endCount = 1;
                        recurrencePresenter.showEndCount();
                    }
                    // Runs for every stored change, including clamped and corrected ones.
                    recurrencePresenter.onEndCountChanged();
                    break;
                }
                break;
            default:
                RecurrenceForm recurrenceForm2 = this.form;
                RecurrencePresenter recurrencePresenter2 = recurrenceForm2.presenter;
                Checks.checkNotNull(recurrencePresenter2);
                str = editable != null ? editable.toString() : null;
                i = 1;
                try {
                    i = Integer.parseInt(str);
                } catch (NumberFormatException unused) {
                }
                if (i != recurrencePresenter2.interval) {
                    if (i > recurrencePresenter2.getLimits().maxInterval) {
                        recurrencePresenter2.interval = recurrencePresenter2.getLimits().maxInterval;
                        recurrencePresenter2.showInterval();
                    } else if (i != 0) {
                        recurrencePresenter2.interval = i;
                    } else {
                        recurrencePresenter2.interval = 1;
                        recurrencePresenter2.showInterval();
                    }
                    // After an interval change the view gets the new count and a frequency index
                    // taken as the frequency's ordinal minus one.
                    RecurrenceView recurrenceView = recurrencePresenter2.view;
                    if (recurrenceView != null) {
                        recurrenceView.setCountValue(recurrencePresenter2.interval);
                    }
                    RecurrenceView recurrenceView2 = recurrencePresenter2.view;
                    if (recurrenceView2 != null) {
                        recurrenceView2.setFrequencyIndex(recurrencePresenter2.frequency.ordinal() - 1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
