/*
 * Long-click handler shared by two lists and picked by the selector. With 0, the adapter, item and
 * holder are a LabelListAdapter row, and the press toggles that row in the LabelsViewModel. With
 * any other value they are treated as LabelContainer, LabelItem and LabelListFragment, and the
 * item's checked flag is flipped in the container's LabelStore. Fields are typed loosely so one
 * class serves both lists. Each branch casts them, so a mismatched pairing throws
 * ClassCastException. Every long press returns true and is consumed.
 */
package app.labels2;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.labels.LabelsViewModel;
import app.store.LabelStore;
import app.ui.LabelContainer;
import app.ui.LabelItem;
import app.ui.LabelListFragment;
import kotlin.collections.CollectionsKt;

public final class LabelLongClickListener implements View.OnLongClickListener {
    public final int $$id;
    public final ListAdapter adapter;
    public final Object item;
    public final RecyclerView.ViewHolder holder;

    public LabelLongClickListener(ListAdapter baseAdapter, Object obj, RecyclerView.ViewHolder baseViewHolder, int i) {
        this.$$id = i;
        this.adapter = baseAdapter;
        this.item = obj;
        this.holder = baseViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.$$id;
        final RecyclerView.ViewHolder baseViewHolder = this.holder;
        final Object obj = this.item;
        final ListAdapter baseAdapter = this.adapter;
        switch (i) {
            case 0:
            {
                LabelListAdapter adapter = (LabelListAdapter) baseAdapter;
                LabelListItem item = (LabelListItem) obj;
                LabelViewHolder holder = (LabelViewHolder) baseViewHolder;
                // The position is read at press time, so it follows moves made since the row was
                // bound.
                int pos = holder.getBindingAdapterPosition();
                LabelsViewModel vm = (LabelsViewModel) adapter.callback;
                // While filteredItems is not empty, or on a row on its way out, a long press does
                // nothing, but it is still consumed.
                if (vm.filteredItems.isEmpty() && pos != RecyclerView.NO_POSITION) {
                    vm.toggleItem(pos);
                }
                break;
            }
            default:
            {
                LabelContainer container = (LabelContainer) baseAdapter;
                LabelItem labelItem = (LabelItem) obj;
                LabelListFragment fragment = (LabelListFragment) baseViewHolder;
                int pos = fragment.getBindingAdapterPosition();
                // A row on its way out has no position; leaving here keeps the store unchanged.
                if (pos == RecyclerView.NO_POSITION) break;
                LabelStore store = (LabelStore) container.store;
                List<LabelItem> currentLabels = store.labels;
                // Copies the stored list, replaces the entry at pos with a flipped copy of the
                // bound item, and hands the new list to setLabels rather than editing the stored
                // list in place. pos must lie within that list, or set throws.
                List<LabelItem> mutableLabels = CollectionsKt.toMutableList(currentLabels);
                mutableLabels.set(pos, labelItem.withChecked(!labelItem.isChecked()));
                store.setLabels(mutableLabels);
                break;
            }
        }
        return true;
    }
}
