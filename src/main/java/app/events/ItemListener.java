package app.events;

import recycler.BaseViewHolder;

/**
 * Callbacks for a click and a long click on a list item's view holder.
 */
public interface ItemListener {
    void onItemClicked(BaseViewHolder viewHolder);

    void onItemLongClicked(BaseViewHolder viewHolder);
}
