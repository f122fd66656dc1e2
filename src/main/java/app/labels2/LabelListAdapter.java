/*
 * Shows LabelListItem rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * with LabelDiffCallback. Each bind sets the label name, the hidden marker and the checked state.
 * It then attaches fresh click and long-click listeners that carry the adapter, item and holder,
 * so taps go back to the LabelsViewModel kept as callback. Whether that view model's filteredItems
 * is empty decides how checked is drawn.
 */
package app.labels2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodor.notes.reminder.R;
import com.welnodor.notes.reminder.databinding.ItemLabelBinding;

import model.Label;
import app.labels.LabelDiffCallback;
import app.labels.LabelsViewModel;

public final class LabelListAdapter extends ListAdapter<LabelListItem, RecyclerView.ViewHolder> {
    /**
     * Holds the LabelsViewModel given to the constructor; bindModel and the listeners cast it back
     * to LabelsViewModel.
     */
    public final LabelListCallback callback;

    public LabelListAdapter(@NonNull Context context, @NonNull LabelsViewModel callback) {
        super(new LabelDiffCallback(1));
        this.callback = callback;
        // Row ids come from LabelListItem.id through getItemId, so ids must be unique within a
        // submitted list for RecyclerView to match rows across updates.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        LabelListItem item = getItem(position);
        return item.id;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        LabelListItem item = getItem(position);
        bindModel(viewHolder, item);
    }

    protected void bindModel(
            @NonNull LabelViewHolder viewHolder, LabelListItem item) {
        Label label = item.label;
        ItemLabelBinding binding = viewHolder.binding;
        binding.labelTxv.setText(label.name);
        ImageView hiddenImv = binding.hiddenImv;
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // between hidden and shown labels.
        hiddenImv.setVisibility(label.hidden? View.VISIBLE : View.INVISIBLE);
        FrameLayout layout = binding.getRoot();
        if (((LabelsViewModel) this.callback).filteredItems.isEmpty()) {
            // show the checked state on the whole row
            layout.setActivated(item.checked);
        }
        else {
            // show the checked state with the label icon
            ImageView imageView = binding.labelImv;
            if (item.checked) {
                imageView.setImageResource(R.drawable.ic_label);
            }
            else {
                imageView.setImageResource(R.drawable.ic_label_outline);
            }
        }
        // Listeners are replaced on every bind so they hold this bind's item and holder. The last
        // argument selects icon (0) or row (1) behaviour in LabelClickListener.
        binding.labelImv.setOnClickListener(new LabelClickListener(this, item, viewHolder, 0));
        layout.setOnClickListener(new LabelClickListener(this, item, viewHolder, 1));

        layout.setOnLongClickListener(new LabelLongClickListener(this, item, viewHolder, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemLabelBinding binding = ItemLabelBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new LabelViewHolder(binding);
    }
}
