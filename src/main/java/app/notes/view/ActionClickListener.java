/*
 * Handles a tap on a note detail item with one of three actions chosen by kind: opening the item's
 * url, opening its primary or fallback link, or showing its details. Any exception from starting
 * the viewing activity is caught, so a tap that no app can handle does nothing.
 */
package app.notes.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import checks.Checks;

import links.NoteData;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final NoteDetailItem item;
    public final Context context;

    public ActionClickListener(NoteDetailItem item, Context context, int kind) {
        this.kind = kind;
        this.item = item;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.context;
        NoteDetailItem item = this.item;
        switch (kind) {
            case 0: {
                Checks.checkNotNullParameter("this$0", item);
                Checks.checkNotNullExpressionValue("ctx", context);
                String str = item.data.url;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Exception ex) {

                }
                return;
            }
            case 1: {
                Checks.checkNotNullParameter("this$0", item);
                Checks.checkNotNullExpressionValue("ctx", context);
                NoteData noteData = item.data;
                String link = noteData.primaryLink;
                // An empty primary link counts as absent. For example, a primaryLink of "" opens
                // fallbackLink instead.
                if (link.length() <= 0) {
                    link = null;
                }
                String target = link == null ? noteData.fallbackLink : link;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)));
                } catch (Exception ex) {

                }
                return;
            }
            // Any kind other than 0 or 1 shows the details for the item's data and options.
            default:
                Checks.checkNotNullParameter("this$0", item);
                Checks.checkNotNullExpressionValue("ctx", context);
                NoteDetailItem.showDetails(context, item.options, item.data);
                return;
        }
    }
}
