/*
 * Handles a touch on a FastAdapter row by reading the adapter and item from tags on holder.a, and
 * never consumes the event. A missing adapter tag, a position of -1 or a missing item tag returns
 * false before the hook is used.
 */
package app.ids

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.EventHook
import com.mikepenz.fastadapter.listeners.TouchEventHook
import com.welnodor.notes.reminder.R

class ItemTouchListener(val eventHook: EventHook<*>?, val viewHolder: RecyclerView.ViewHolder) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val holder = viewHolder
        val adapter = holder.a.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<*>
        if (adapter != null && holder.e() != -1) {
            val itemView = holder.a
            val itemTag = if (itemView != null) itemView.getTag(R.id.fastadapter_item) else null
            if (itemTag as? IItem<*> != null) {
                // Unlike the long-click path, no item flag or adapter.p check gates the extension
                // scan here. The cast throws if eventHook is not a TouchEventHook.
                eventHook as TouchEventHook<*>
                val extensions = adapter.i.values.iterator()
                // A registered extension cannot be handled on this path.
                if (extensions.hasNext()) {
                    throw NullPointerException()
                }
                return false
            }
        }
        return false
    }
}
