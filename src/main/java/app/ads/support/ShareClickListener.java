/*
 * Handles a dialog click by opening a system chooser that shares the stored text as plain text.
 * The chooser is started through AdUtils with the callback's context, and the clicked item index
 * is ignored.
 */
package app.ads.support;

import android.content.DialogInterface;
import android.content.Intent;

import runtime.AppContext;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final Callback callback;
    public final String text;

    public ShareClickListener(Callback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int item) {
        // A null callback fails here, before the intent is built.
        this.callback.getClass();
        AdUtils utils = AppContext.instance.utils;
        Intent intent = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain")
                .putExtra("android.intent.extra.TEXT", this.text), "Share via");
        AdUtils.startActivity(this.callback.context, intent);
    }
}
