/*
 * Turns a date picked in the dialog into a midnight timestamp and delivers it to the first
 * DateCallback found: the fragment's parent, then its target, then its activity. When none of them
 * implements the interface, the pick is dropped.
 */
package app.recurrence;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.language.NavController;

import checks.Checks;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final DatePickerFragment fragment;

    public DateSetListener(Calendar calendar, DatePickerFragment datePickerFragment) {
        this.calendar = calendar;
        this.fragment = datePickerFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DatePickerFragment datePickerFragment = this.fragment;
        Checks.checkParameter("this$0", datePickerFragment);
        Calendar calendar = this.calendar;
        calendar.set(year, month, dayOfMonth);
        // Fields 11 to 14 are hour of day, minute, second and millisecond; zeroing them makes the
        // result the start of the picked day, whatever time the shared calendar held before.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        NavController parent = datePickerFragment.parent;
        DateCallback dateCallback = (DateCallback) (!(parent instanceof DateCallback) ? null : parent);
        if (dateCallback == null) {
            NavController target = datePickerFragment.getTarget(true);
            dateCallback = (DateCallback) (!(target instanceof DateCallback) ? null : target);
            if (dateCallback == null) {
                Object activity = datePickerFragment.getActivity();
                dateCallback = (DateCallback) (activity instanceof DateCallback ? activity : null);
            }
        }
        if (dateCallback != null) {
            dateCallback.onTimeSet(calendar.getTimeInMillis());
        }
    }
}
