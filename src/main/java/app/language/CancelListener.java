package app.language;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import app.ads.support.Callback;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 forwards only while the DialogFragment holds a dialog, and passes that dialog rather than
        // the received interface. Any other kind cancels the Callback.
        switch (i) {
            case 0:
                Dialog dialog = ((DialogFragment) obj).getDialog();
                if (dialog != null) {
                    ((DialogFragment) obj).onCancel(dialog);
                    return;
                }
                return;
            default:
                ((Callback) obj).cancel();
                return;
        }
    }
}
