/*
 * Shows one of a note's HTML texts in a dialog when clicked: kind 0 picks the description, kind 1
 * the license, and any other kind the notice. The HTML is rendered with Html.fromHtml, and links
 * in the message become tappable. An empty or null text shows nothing, and any exception while
 * building or showing the dialog is caught and ignored.
 */
package app.notes.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import checks.Checks;

import com.google.android.gms.internal.ads.fp0;

import androidx.appcompat.app.AlertDialog;

import entities.NoteEntity;

public final class LinkDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final NoteItem item;
    public final Context context;

    public LinkDialogClickListener(NoteItem item, Context context, int kind) {
        this.kind = kind;
        this.item = item;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        NoteItem item = this.item;
        Context context = this.context;
        switch (kind) {
            case 0: {
                Checks.checkNotNullParameter("this$0", item);
                NoteEntity note = item.note;
                // TextUtils.isEmpty treats null and "" alike, so a note without a description
                // opens no dialog.
                if (!TextUtils.isEmpty(note.descriptionHtml)) {
                    try {
                        fp0 fp = new fp0(context);
                        fp.n(Html.fromHtml(note.descriptionHtml));
                        AlertDialog dialog = fp.l();
                        dialog.show();
                        // The message view is looked up only after show(), once the dialog has
                        // created its content views; it may still be null, hence the check.
                        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                        if (textView != null) {
                            // LinkMovementMethod makes the link spans in the rendered HTML respond
                            // to taps; without it they display but do nothing.
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    } catch (Exception e) {

                    }
                }
                return;
            }
            case 1: {
                Checks.checkNotNullParameter("this$0", item);
                NoteEntity note = item.note;
                // Same flow as kind 0, but for the license text.
                if (!TextUtils.isEmpty(note.licenseHtml)) {
                    try {
                        fp0 fp = new fp0(context);
                        fp.n(Html.fromHtml(note.licenseHtml));
                        AlertDialog dialog = fp.l();
                        dialog.show();
                        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                        if (textView != null) {
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    } catch (Exception e) {

                    }
                }
                return;
            }
            // Every kind other than 0 and 1 shows the notice text.
            default: {
                Checks.checkNotNullParameter("this$0", item);
                NoteEntity note = item.note;
                if (!TextUtils.isEmpty(note.noticeHtml)) {
                    try {
                        fp0 fp = new fp0(context);
                        fp.n(Html.fromHtml(note.noticeHtml));
                        AlertDialog dialog = fp.l();
                        dialog.show();
                        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                        if (textView != null) {
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    } catch (Exception e) {

                    }
                }
                return;
            }
        }
    }
}
