/*
 * Dialog button handler whose action is fixed by clickType. Type 0 submits the label being edited,
 * 1 switches the encrypted-export setting back off, and any other value passes the click to the
 * backup dialog. target is cast to the dialog class of the chosen case, so a mismatched pair fails
 * with ClassCastException on the first click.
 */
package app.labels;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;
import androidx.preference.SwitchPreferenceCompat;

import app.backup.BackupDialog;
import app.backup.ExportPasswordDialog;
import app.language.DialogScreen;
import checks.Checks;
import com.welnodor.notes.ui.labels.LabelEditDialog;
import com.welnodor.notes.ui.settings.SettingsFragment;
import kotlin.jvm.internal.Ref;
import model.Label;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int clickType;
    public final DialogScreen target;

    public DialogClickListener(DialogScreen target, int clickType)
    {
        this.clickType = clickType;
        this.target = target;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        switch (clickType)
        {
            case 0 :
            {
                LabelEditDialog m = (LabelEditDialog) target;
                int i2 = LabelEditDialog.INIT_MARKER;
                Checks.checkParameterNotNull("this$0", m);
                LabelEditViewModel vm = m.getViewModel();
                // The label is built at click time from the view model's current id, name and
                // hidden flag, then handed in a Ref holder to SubmitLabelBlock. That block runs in
                // the view model's scope, so it is cancelled if the view model is cleared.
                Ref.ObjectRef label = new Ref.ObjectRef();
                label.element = new Label(vm.labelId, vm.name, vm.hidden);
                Checks.launch(ViewModelKt.getViewModelScope(vm), null, new SubmitLabelBlock(vm, label, null), 3);
                return;
            }
            case 1 :
            {
                ExportPasswordDialog m = (ExportPasswordDialog) target;
                int i2 = ExportPasswordDialog.INIT_MARKER;
                Checks.checkParameterNotNull("this$0", m);
                ((SwitchPreferenceCompat) ((SettingsFragment) m.getSettingsFragment()).findPreference("encrypted_export")).setChecked(false);
                return;
            }
            default :
            {
                BackupDialog m = (BackupDialog) target;
                int i2 = BackupDialog.INIT_MARKER;
                Checks.checkParameterNotNull("this$0", m);
                m.handleClick();
                return;
            }
        }
    }
}
