/*
 * Callbacks for a click or long click on a RecyclerView row's holder.
 */
package app.events;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemListener {
    void onItemClicked(RecyclerView.ViewHolder viewHolder);

    void onItemLongClicked(RecyclerView.ViewHolder viewHolder);
}
