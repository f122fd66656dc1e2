/*
 * Sizes a dialog's window once it is shown and, for the reminder dialog, also wires its buttons
 * and title to view-model LiveData. The constructor used fixes the mode: the first gives mode 0
 * for the reminder dialog and its view binding, the second gives mode 1 for the recurrence picker
 * and the view to size. Both modes cap the content width at a maximum and add the window
 * background's horizontal padding back on, so the window is no wider than the screen. The
 * observers are tied to the reminder dialog's lifecycle and stop getting updates once it is
 * destroyed.
 */
package app.reminder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import app.language.NavController;

import com.welnodor.notes.reminder.R;
import com.welnodor.notes.ui.reminder.ReminderDialog;

import dialogs.ActionDialog;

import resources.Styleable;

import picker.RecurrencePickerDialog;

import androidx.appcompat.view.ContextThemeWrapper;

import checks.Checks;

import observers.FunctionObserver;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    /**
     * 0 is the reminder dialog and 1 the recurrence picker; onShow treats any value other than 0
     * as the picker.
     */
    public final int mode;

    public final ActionDialog dialog;

    public final Context context;

    public final Object source;

    public final Object target;

    public DialogShowListener(final ActionDialog dialog, final Context context, final ReminderViews source, final ReminderDialog target) {
        super();
        this.mode = 0;
        this.dialog = dialog;
        this.context = context;
        this.source = source;
        this.target = target;
    }

    public DialogShowListener(final ActionDialog dialog, final RecurrencePickerDialog source, final ContextThemeWrapper context, final View target) {
        super();
        this.mode = 1;
        this.dialog = dialog;
        this.source = source;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final int mode = this.mode;
        final Context context = this.context;
        final ActionDialog dialog = this.dialog;
        final Object target = this.target;
        final Object source = this.source;
        switch (mode) {
            case 0:
                final ReminderViews binding = (ReminderViews) source;
                final ReminderDialog reminderDialog = (ReminderDialog) target;

                Checks.checkParameter("$dialog", dialog);
                Checks.checkParameter("$context", context);
                Checks.checkParameter("$binding", binding);
                Checks.checkParameter("this$0", reminderDialog);

                final int n = context.getResources().getDimensionPixelSize(R.dimen.reminder_dialog_max_width);
                final View root = binding.root;
                Checks.checkExpression("getRoot(...)", root);
                final Rect rect = new Rect();
                final Window window = dialog.getWindow();
                Checks.checkNotNull(window);
                window.getDecorView().getBackground().getPadding(rect);
                // Example: on a 1080 px screen with 24+24 padding and a 900 px cap, n3 is 1032,
                // the content width is min(1032, 900) = 900 and the window is 948 wide; on a 720
                // px screen the content gets 672 and the window fills all 720.
                final int n2 = rect.left + rect.right;
                final int n3 = dialog.getContext().getResources().getDisplayMetrics().widthPixels - n2;
                window.setLayout(n2 + ((n3 > n) ? n : n3), -2);

                // The root gets the same capped width so it matches the window's content area, and
                // its height wraps its content.
                root.setLayoutParams(new FrameLayout.LayoutParams((n3 > n) ? n : n3, -2));

                final Button button = dialog.getButton(-1); // 确定
                // Mode 3 of ReminderClickListener validates the time and saves the reminder.
                button.setOnClickListener(new ReminderClickListener(reminderDialog, 3));// 设置点击事件，ReminderClickListener 处理

                final MutableLiveData invalidTime = reminderDialog.getViewModel().invalidTime;
                // Disables the confirm button while invalidTime is true.
                final ButtonStateUpdater buttonStateUpdater = new ButtonStateUpdater(button, 0);
                invalidTime.observe(reminderDialog, new FunctionObserver(7, buttonStateUpdater));

                // The neutral button is reused as delete; its listener mode 4 falls into
                // ReminderClickListener's default branch.
                final Button button2 = dialog.getButton(-3);
                button2.setText(R.string.action_delete);
                button2.setOnClickListener(new ReminderClickListener(reminderDialog, 4));

                final MutableLiveData editing = reminderDialog.getViewModel().hasReminder;
                // The title switches between edit and add wording as hasReminder changes.
                final ReminderLabelUpdater reminderLabelUpdater = new ReminderLabelUpdater(0, dialog);
                editing.observe(reminderDialog, new FunctionObserver(7, reminderLabelUpdater));

                final MutableLiveData canDelete = reminderDialog.getViewModel().anyHasReminder;
                // Delete is shown only while anyHasReminder is true and is removed from the layout
                // otherwise.
                final ButtonStateUpdater buttonStateUpdater2 = new ButtonStateUpdater(button2, 1);
                canDelete.observe(reminderDialog, new FunctionObserver(7, buttonStateUpdater2));
                return;

            default:
                final NavController pickerDialog = (RecurrencePickerDialog) source;
                final View view = (View) target;
                final ActionDialog dialog2 = dialog;
                Checks.checkParameter("$dialog", dialog2);
                Checks.checkParameter("this$0", pickerDialog);
                Checks.checkParameter("$contextWrapper", context);
                final Rect rect2 = new Rect();
                final Window window2 = dialog2.getWindow();
                Checks.checkNotNull(window2);
                window2.getDecorView().getBackground().getPadding(rect2);
                final int n4 = rect2.left + rect2.right;
                final int n5 = pickerDialog.requireContext().getResources().getDisplayMetrics().widthPixels - n4;
                final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Styleable.RecurrencePicker);
                Checks.checkExpression("contextWrapper.obtainSty\u2026yleable.RecurrencePicker)", obtainStyledAttributes);
                // The first attribute of the RecurrencePicker styleable gives the width cap, with
                // -1 when it is not set.
                final int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                // recycle hands the TypedArray back for reuse, so it has to come after the read
                // above.
                obtainStyledAttributes.recycle();
                // Same capping as in mode 0, with the styled width in place of the dimension
                // resource.
                window2.setLayout(n4 + ((n5 > dimensionPixelSize) ? dimensionPixelSize : n5), -2);
                view.setLayoutParams(new FrameLayout.LayoutParams((n5 > dimensionPixelSize) ? dimensionPixelSize : n5, -2));
                return;
        }
    }


}
