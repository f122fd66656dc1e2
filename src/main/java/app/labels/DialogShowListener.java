/*
 * Wires a ButtonDialog to its owner once the dialog is on screen, with type choosing the owner: 0
 * is the label editor, 1 the export password dialog, and anything else the repeat picker. The
 * first two subscribe observers to view-model LiveData, bound to the owner's lifecycle, so the
 * positive button and input layouts follow that state. The third sizes the window and its content
 * view to the screen width minus the window's background padding, capped by a styled maximum.
 * extra carries a TextInputLayout in cases 0 and 1 and a Context otherwise.
 */
package app.labels;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import app.backup.BackupLambda;
import app.backup.ExportPasswordDialog;
import app.language.DialogScreen;
import app.lambdas.MultiCaseLambda;
import app.lambdas.NavigationLambda;
import app.recurrence.RepeatFragment;
import checks.Checks;
import com.google.android.material.textfield.TextInputLayout;
import com.welnodor.notes.ui.labels.LabelEditDialog;
import dialog.ButtonDialog;
import observers.ObserverLambda;
import resources.Styleable;
import workers.AsyncWorker;

public final class DialogShowListener implements DialogInterface.OnShowListener
{
    public final int type;
    public final ButtonDialog dialog;
    public final DialogScreen owner;
    public final Object extra;

    public DialogShowListener(ButtonDialog dialog, DialogScreen owner, Object extra, int type)
    {
        this.type = type;
        this.dialog = dialog;
        this.owner = owner;
        this.extra = extra;
    }

    public void onShow(DialogInterface dialogInterface)
    {
        switch (type)
        {
            case 0 :
            {
                ButtonDialog alertDialog = this.dialog;
                LabelEditDialog labelDialog = (LabelEditDialog) this.owner;
                TextInputLayout textInputLayout = (TextInputLayout) this.extra;
                int i = LabelEditDialog.INIT_MARKER;
                Checks.checkParameterNotNull("$dialog", alertDialog);
                Checks.checkParameterNotNull("this$0", labelDialog);
                Checks.checkParameterNotNull("$nameInputLayout", textInputLayout);
                // Each validationResult value goes to a NavigationLambda that holds the positive
                // button, the name input layout and the dialog, so those views can change with
                // every result. Because labelDialog is the lifecycle owner, updates stop once it
                // is destroyed.
                labelDialog.getViewModel().validationResult.observe(labelDialog, new ObserverLambda(3, new NavigationLambda(alertDialog.getButton(DialogInterface.BUTTON_POSITIVE), textInputLayout, labelDialog, 2)));
                return;
            }
            case 1 :
            {
                ButtonDialog alertDialog = this.dialog;
                ExportPasswordDialog exportDialog = (ExportPasswordDialog) this.owner;
                TextInputLayout passwordRepeatLayout = (TextInputLayout) this.extra;
                int i = ExportPasswordDialog.INIT_MARKER;
                Checks.checkParameterNotNull("$dialog", alertDialog);
                Checks.checkParameterNotNull("this$0", exportDialog);
                Checks.checkParameterNotNull("$passwordRepeatLayout", passwordRepeatLayout);
                // buttonState drives the positive button through a BackupLambda.
                exportDialog.getViewModel().buttonState.observe(exportDialog, new ObserverLambda(8, new BackupLambda(2, alertDialog.getButton(DialogInterface.BUTTON_POSITIVE))));
                MutableLiveData repeatState = exportDialog.getViewModel().repeatState;
                MultiCaseLambda multiCaseLambda = new MultiCaseLambda(passwordRepeatLayout, 9, exportDialog);
                // repeatState drives the password-repeat layout through a MultiCaseLambda that
                // also holds the dialog; both observers are bound to exportDialog's lifecycle.
                repeatState.observe(exportDialog, new ObserverLambda(8, multiCaseLambda));
                return;
            }
            default :
            {
                ButtonDialog alertDialog = this.dialog;
                RepeatFragment repeatFragment = (RepeatFragment) this.owner;
                Context contextWrapper = (Context) this.extra;
                int i3 = RepeatFragment.INIT_MARKER;
                Checks.checkParameterNotNull("$dialog", alertDialog);
                Checks.checkParameterNotNull("this$0", repeatFragment);
                Checks.checkParameterNotNull("$contextWrapper", contextWrapper);

                //horizontal padding
                Rect rect = new Rect();
                Window window = alertDialog.getWindow();
                Checks.checkNotNull(window);
                // The decor background's padding is measured into rect; only its left and right
                // parts matter here.
                window.getDecorView().getBackground().getPadding(rect);
                int i4 = rect.left + rect.right;

                //width
                DisplayMetrics displayMetrics = repeatFragment.requireContext().getResources().getDisplayMetrics();
                // For example, a 1080 px screen with 48 px padding per side gives 1080 - 96 = 984
                // px for content.
                int intValue = displayMetrics.widthPixels - i4;
                TypedArray obtainStyledAttributes = contextWrapper.obtainStyledAttributes(Styleable.RecurrencePicker);
                Checks.checkExpressionNotNull("contextWrapper.obtainSty\u2026yleable.RecurrencePicker)", obtainStyledAttributes);
                // Reads the styled dimension at index 4, defaulting to -1. The TypedArray is
                // recycled right after, so it must not be read again.
                int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(4, -1);
                obtainStyledAttributes.recycle();
                // Caps the content width at that dimension: with a maximum of 800 px, the 984 px
                // above becomes 800.
                if (intValue > dimensionPixelSize)
                    intValue = dimensionPixelSize;
                // The window gets the padding added back (96 + 800 = 896 px) and a wrap-content
                // height (-2), so its content area is exactly intValue wide.
                window.setLayout(i4 + intValue, -2);
                AsyncWorker asyncWorker = repeatFragment.binding;
                Checks.checkNotNull(asyncWorker);
                ((View) asyncWorker.view).setLayoutParams(new FrameLayout.LayoutParams(intValue, -2));
            }
        }

    }
}
