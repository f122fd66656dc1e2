package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** An AlertDialog the app's dialogs build themselves (title, view, buttons through setButton). */
public class ButtonDialog extends AlertDialog {
    public ButtonDialog(Context context) {
        super(context);
    }
}
