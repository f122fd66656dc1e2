/*
 * ViewHolder that keeps the inflated ItemLabelBinding, so binding code reaches the row's views
 * directly; the binding's root becomes the item view.
 */
package app.labels2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodor.notes.reminder.databinding.ItemLabelBinding;

/**
 * Holds the views of one label row.
 */
public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final ItemLabelBinding binding;

    public LabelViewHolder(@NonNull ItemLabelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
