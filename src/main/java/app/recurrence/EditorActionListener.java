package app.recurrence;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.d70;

import checks.Checks;

/**
 * One class serves two fields, and `which` picks the field to unfocus.
 */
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
                // 6 is EditorInfo.IME_ACTION_DONE. Other actions leave focus as is.
                if (actionId == 6) {
                    d70 binding = recurrenceForm.binding;
                    Checks.checkNotNull(binding);
                    ((EditText) binding.b).clearFocus();
                    break;
                }
                break;
            default:
                Checks.checkParameter("this$0", recurrenceForm);
                if (actionId == 6) {
                    d70 binding = recurrenceForm.binding;
                    Checks.checkNotNull(binding);
                    ((EditText) binding.m).clearFocus();
                    break;
                }
                break;
        }
        // Always false, so the system's default handling of the action still runs.
        return handled;
    }
}
