/*
 * Abstract RecyclerView.ViewHolder base for note holders, with a protected no-argument
 * constructor.
 */
package app.notes.view;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseNoteHolder extends RecyclerView.ViewHolder {

    protected BaseNoteHolder() {
        super(null);
    }
}
