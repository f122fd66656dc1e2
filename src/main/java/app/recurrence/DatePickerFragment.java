/*
 * Builds a date-picker dialog from the "date" and "min_date" arguments and reports the picked day
 * through a DateSetListener. Calendar fields 1, 2 and 5 seed the dialog with year, month and day
 * of month.
 */
package app.recurrence;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.DatePicker;

import app.language.NavController;

import checks.Checks;

import java.util.Calendar;

public final class DatePickerFragment extends NavController {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        BaseBundle arguments = requireArguments();
        long date = arguments.getLong("date");
        long minDate = arguments.getLong("min_date");
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(date);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DateSetListener(instance, this), instance.get(1), instance.get(2), instance.get(5));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        Checks.checkExpression("dialog.datePicker", datePicker);
        // Long.MIN_VALUE means no lower bound; otherwise the minimum is truncated to midnight so
        // the whole minimum day stays selectable.
        if (minDate != Long.MIN_VALUE) {
            // This mutates the calendar shared with the listener; onDateSet overwrites its date
            // and all time fields, so the minimum left here does not reach the result.
            instance.setTimeInMillis(minDate);
            instance.set(11, 0);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
            datePicker.setMinDate(instance.getTimeInMillis());
        }
        return datePickerDialog;
    }
}
