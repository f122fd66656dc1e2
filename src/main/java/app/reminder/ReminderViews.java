package app.reminder;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The views the reminder listeners read: the reminder dialog's root and invalid-time text, and the
 * custom repeat screen's end count, interval and frequency fields.
 */
public final class ReminderViews {
    public View root;
    public TextView invalidTimeText;
    public EditText endCount;
    public EditText interval;
    public AutoCompleteTextView frequency;
}
