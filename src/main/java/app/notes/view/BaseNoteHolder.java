package app.notes.view;

import recycler.BaseViewHolder;

public abstract class BaseNoteHolder extends BaseViewHolder {

    protected BaseNoteHolder() {
        // Passes null to the base holder, so no item view is attached here.
        super(null);
    }
}
