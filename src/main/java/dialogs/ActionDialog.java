package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's AlertDialog under the name the code uses. */
public class ActionDialog extends AlertDialog {
    public ActionDialog(Context context) {
        super(context);
    }
}
