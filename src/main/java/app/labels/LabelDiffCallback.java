package app.labels;

import androidx.recyclerview.widget.DiffUtil;

import app.labels2.LabelListItem;

/** Compares label rows: the same row by id, the same content by value. */
public final class LabelDiffCallback extends DiffUtil.ItemCallback<LabelListItem> {
    public final int kind;

    public LabelDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(LabelListItem oldItem, LabelListItem newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(LabelListItem oldItem, LabelListItem newItem) {
        return oldItem.equals(newItem);
    }
}
