/*
 * Applies a LiveData Boolean to one part of the dialog UI, and the mode decides what the source
 * is. In mode 0 it is an ActionDialog whose title reads edit when true and add when false.
 * Otherwise it is a ReminderViews binding whose invalid-time text is shown when true and removed
 * from the layout when false. DialogShowListener uses mode 0 with hasReminder.
 */
package app.reminder;

import android.view.View;

import com.welnodor.notes.reminder.R;

import kotlin.Unit;

import dialogs.ActionDialog;

import checks.Checks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReminderLabelUpdater extends Lambda implements Function1 {

    public final int mode;

    /**
     * Typed as Object so one field can hold either source; the cast in updateLabel must match the
     * mode or it throws ClassCastException.
     */
    public final Object source;

    public ReminderLabelUpdater(final int mode, final Object source) {
        super(1);
        this.mode = mode;
        this.source = source;
    }

    public final void updateLabel(final Boolean b) {
        final int mode = this.mode;
        final Object source = this.source;
        switch (mode) {
            default:
                final ReminderViews binding = (ReminderViews) source;
                final View invalidTimeView = binding.invalidTimeText;
                Checks.checkExpression("invalidTimeTxv", invalidTimeView);
                Checks.checkNotNull(b);
                final boolean booleanValue = b;
                int visibility;
                if (booleanValue) {
                    visibility = View.VISIBLE;
                } else {
                    // GONE rather than INVISIBLE, so the hidden message takes no space in the
                    // dialog.
                    visibility = View.GONE;
                }
                invalidTimeView.setVisibility(visibility);
                return;

            case 0:
                final ActionDialog actionDialog = (ActionDialog) source;
                Checks.checkNotNull(b);
                int title;
                if (b) {
                    title = R.string.action_reminder_edit;
                } else {
                    title = R.string.action_reminder_add;
                }
                actionDialog.setTitle(title);
                return;
        }
    }

    /**
     * Casts the argument to Boolean and returns Unit in every mode.
     */
    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            default:
                this.updateLabel((Boolean) o);
                return unit;
            case 0:
                this.updateLabel((Boolean) o);
                return unit;
        }
    }
}
