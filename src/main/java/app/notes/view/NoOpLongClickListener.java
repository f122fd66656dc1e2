/*
 * Long-click listener that returns false, reporting each long press as not handled.
 */
package app.notes.view;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
