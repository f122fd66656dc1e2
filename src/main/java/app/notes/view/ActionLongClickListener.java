/*
 * Runs the same three kind-selected actions on a long press of a note detail item: viewing the
 * url, viewing the primary or fallback link, or showing details. Exceptions from starting the
 * viewing activity are caught and dropped.
 */
package app.notes.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import checks.Checks;

import links.NoteData;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final NoteDetailItem item;
    public final Context context;

    public ActionLongClickListener(NoteDetailItem item, Context context, int kind) {
        this.kind = kind;
        this.item = item;
        this.context = context;
    }

    /**
     * Returns true in every branch, even when the activity could not start, so each long press is
     * reported as handled.
     */
    @Override
    public final boolean onLongClick(View view) {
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
                return true;
            }
            case 1: {
                Checks.checkNotNullParameter("this$0", item);
                Checks.checkNotNullExpressionValue("ctx", context);
                NoteData noteData = item.data;
                String link = noteData.primaryLink;
                // A primary link of length zero falls back to fallbackLink, the same rule as the
                // tap listener.
                if (link.length() <= 0) {
                    link = null;
                }
                String target = link == null ? noteData.fallbackLink : link;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)));
                } catch (Exception ex) {

                }
                return true;
            }
            default:
                Checks.checkNotNullParameter("this$0", item);
                Checks.checkNotNullExpressionValue("ctx", context);
                NoteDetailItem.showDetails(context, item.options, item.data);
                return true;
        }
    }
}
