/*
 * Click handler made anew on each row bind, with a selector that picks its behaviour: the adapter
 * passes 0 for the label icon and 1 for the whole row. Both paths read the row's current position
 * and pass it to the LabelsViewModel held as the adapter's callback.
 */
package app.labels2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.events.Events;
import app.labels.LabelsViewModel;

public final class LabelClickListener implements View.OnClickListener {
    public final int $$id;
    public final LabelListAdapter adapter;
    public final LabelListItem item;
    public final LabelViewHolder holder;

    public LabelClickListener(LabelListAdapter adapter, LabelListItem item, LabelViewHolder holder, int i) {
        this.$$id = i;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$$id;
        final LabelViewHolder holder = this.holder;
        final LabelListItem item = this.item;
        final LabelListAdapter adapter = this.adapter;
        switch (i) {
            case 0:
            {
                // The position is read at click time, not bind time, so it follows moves made
                // since the row was bound; a row on its way out has none and is left alone.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // The adapter's callback must be a LabelsViewModel, or this cast throws.
                LabelsViewModel vm = (LabelsViewModel) adapter.callback;
                vm.toggleItem(pos);
                return;
            }
            default:
            {
                int pos = holder.getBindingAdapterPosition();
                LabelsViewModel vm = (LabelsViewModel) adapter.callback;
                // With nothing filtered and nothing selected, a row click sends the label's id as
                // a message instead of toggling. That path needs no position, so it fires even for
                // a row on its way out. Otherwise the row click toggles, like an icon click.
                if (vm.filteredItems.isEmpty() && vm.selectedLabels.isEmpty()) {
                    Events.sendMessage(vm.messageState, item.label.id);
                } else if (pos != RecyclerView.NO_POSITION) {
                    vm.toggleItem(pos);
                }
                return;
            }
        }
    }
}
