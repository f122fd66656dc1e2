/*
 * Handles a long click on a FastAdapter row by reading the adapter and item stored as tags on
 * holder.a, and never consumes the click. Each lookup that fails ends the handling at once with
 * false: no adapter tag, a position of -1, or no item tag.
 */
package app.ids

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.EventHook
import com.mikepenz.fastadapter.listeners.LongClickEventHook
import com.welnodor.notes.reminder.R

class ItemLongClickListener(val eventHook: EventHook<*>?, val viewHolder: RecyclerView.ViewHolder) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val holder = viewHolder
        val adapter = holder.a.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<*>
        if (adapter != null) {
            val position = holder.e()
            if (position != -1) {
                val itemView = holder.a
                val itemTag = if (itemView != null) itemView.getTag(R.id.fastadapter_item) else null
                val item = itemTag as? IItem<*>
                if (item != null) {
                    // This cast throws if eventHook is null or is some other hook type, and it
                    // runs only after an item was found.
                    eventHook as LongClickEventHook<*>
                    // Extensions are inspected only when the item's b flag is true and
                    // adapter.p(position) gives a non-null result.
                    if ((item as AbstractItem<*>).b && adapter.p(position) != null) {
                        val extensions = adapter.i.values.iterator()
                        // A registered extension cannot be handled on this path.
                        if (extensions.hasNext()) {
                            throw NullPointerException()
                        }
                    }
                    // Even when every check passes and no extension is registered, false is
                    // returned, so the long click is left to other listeners.
                    return false
                }
            }
        }
        return false
    }
}
