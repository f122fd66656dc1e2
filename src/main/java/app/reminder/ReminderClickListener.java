/*
 * Handles clicks in the reminder dialog, and the constructor's mode picks the action. Modes 0, 1
 * and 2 forward the current time or recurrence to the view model's date, time and recurrence
 * events, mode 3 validates and saves, and any other mode launches the view model's load coroutine.
 * Every branch reads its state from the dialog's view model at click time, not when the listener
 * is built.
 */
package app.reminder;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import com.welnodor.notes.ui.reminder.ReminderDialog;

import events.EventConstants;

import recurrence.Recurrence;
import recurrence.RecurrenceFinder;

import java.util.Date;

import model.Reminder;
import model.ReminderCompanion;
import model.ReminderException;

import checks.Checks;

public final class ReminderClickListener implements View.OnClickListener {

    public final int mode;

    public final ReminderDialog dialog;

    public ReminderClickListener(final ReminderDialog dialog, final int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final ReminderDialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                Checks.checkParameter("this$0", dialog);
                final ReminderViewModel viewModel = dialog.getViewModel();
                // The date and time events carry the same reminderTime; only the event differs.
                EventConstants.send(viewModel.showDateEvent, viewModel.reminderTime);
                return;
            }
            case 1: {
                Checks.checkParameter("this$0", dialog);
                final ReminderViewModel viewModel = dialog.getViewModel();
                EventConstants.send(viewModel.showTimeEvent, viewModel.reminderTime);
                return;
            }
            case 2: {
                Checks.checkParameter("this$0", dialog);
                final ReminderViewModel viewModel = dialog.getViewModel();
                final MutableLiveData event = viewModel.recurrenceClickEvent;
                final Object value = viewModel.recurrenceLiveData.getValue();
                Checks.checkNotNull(value);
                EventConstants.send(event, value);
                return;
            }
            case 3: {//确定按钮的点击事件
                Checks.checkParameter("this$0", dialog);
                final ReminderViewModel viewModel = dialog.getViewModel();
                viewModel.validate();
                // validate runs first so that invalidTime reflects the current time, and saving
                // goes on only when that value equals FALSE.
                if (Checks.areEqual(viewModel.invalidTime.getValue(), Boolean.FALSE)) {
                    Reminder reminder = null;
                    try {
                        // reminderTime is passed as milliseconds since the epoch, which is what
                        // java.util.Date takes.
                        final Date date = new Date(viewModel.reminderTime);
                        final Recurrence recurrence = viewModel.recurrence;
                        final RecurrenceFinder finder = new RecurrenceFinder();
                        reminder = ReminderCompanion.create(date, recurrence, finder);
                        // The save runs in the view model's scope, so it is cancelled if the view
                        // model is cleared before it finishes.
                        Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, new ReminderSaveCoroutine(viewModel, reminder, null), 3);
                    } catch (ReminderException e) {
                        // 无法创建提醒时不保存
                    }
                }
                return;
            }
            default: {//删除按钮的点击事件
                Checks.checkParameter("this$0", dialog);
                final ReminderViewModel viewModel = dialog.getViewModel();
                // DialogShowListener passes mode 4, so any mode above 3 lands in this branch.
                Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, new ReminderLoadCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
