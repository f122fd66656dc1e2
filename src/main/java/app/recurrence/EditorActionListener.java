/*
 * Clears focus from the end-count field (code 0) or the interval field (any other code) when the
 * keyboard's done action fires. It always returns false, so the action is not reported as consumed
 * and the platform's default handling for it still runs.
 */
package app.recurrence;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.reminder.ReminderViews;

import checks.Checks;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int which;
    public final RecurrenceForm form;

    public EditorActionListener(RecurrenceForm recurrenceForm, int which) {
        this.which = which;
        this.form = recurrenceForm;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int which = this.which;
        boolean handled = false;
        RecurrenceForm recurrenceForm = this.form;
        switch (which) {
            case 0:
                Checks.checkParameter("this$0", recurrenceForm);
                // Other actions leave focus as is.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ReminderViews binding = recurrenceForm.binding;
                    // The form's view binding must be set while this listener is live; a null
                    // binding fails this check.
                    Checks.checkNotNull(binding);
                    binding.endCount.clearFocus();
                    break;
                }
                break;
            default:
                Checks.checkParameter("this$0", recurrenceForm);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ReminderViews binding = recurrenceForm.binding;
                    Checks.checkNotNull(binding);
                    binding.interval.clearFocus();
                    break;
                }
                break;
        }
        return handled;
    }
}
