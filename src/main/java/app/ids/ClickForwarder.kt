package app.ids

import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.menu.ActionMenuItem
import androidx.appcompat.widget.ActionBarContextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.EventHook
import com.welnodor.notes.reminder.R

/**
 * One listener class for three roles. The constructor used fixes mode, and mode decides the branch
 * in onClick and how host and target are cast.
 */
class ClickForwarder : View.OnClickListener {
    val mode: Int
    val host: Any
    val target: Any?

    // Finishes the given action mode when the close button is clicked
    constructor(actionBar: ActionBarContextView, actionMode: ActionMode) {
        mode = 0
        host = actionBar
        target = actionMode
    }

    // Forwards a click on the navigation button to the window callback as a menu item
    constructor(wrapper: ToolbarWrapper) {
        mode = 1
        host = wrapper
        // The menu item is built once here, so every click forwards this same instance.
        target = ActionMenuItem(wrapper.toolbar.context, 0, android.R.id.home, 0, 0, wrapper.title)
    }

    // Click event hook attached to the view of an adapter item
    constructor(clickEventHook: EventHook<*>?, viewHolder: RecyclerView.ViewHolder) {
        mode = 2
        target = clickEventHook
        host = viewHolder
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> (target as ActionMode).finish()
            1 -> {
                val wrapper = host as ToolbarWrapper
                val callback = wrapper.windowCallback
                // Clicks do nothing while no callback is set or while the menu is not prepared.
                if (callback != null && wrapper.menuPrepared) {
                    callback.onMenuItemSelected(0, target as ActionMenuItem)
                }
            }
            else -> {
                val viewHolder = host as RecyclerView.ViewHolder

                // A view without an adapter tag ignores the click.
                val adapter = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<*>
                    ?: return
                val position = viewHolder.bindingAdapterPosition
                // A holder reporting position -1 gets no handling.
                if (position == -1) {
                    return
                }
                val item = viewHolder.itemView?.getTag(R.id.fastadapter_item) as? IItem<*>
                    ?: return
                target as EventHook<*>
                // An enabled item's click goes to the attached hook.
                if ((item as AbstractItem<*>).isEnabled && adapter.getItem(position) != null) {
                    @Suppress("UNCHECKED_CAST")
                    (target as ClickEventHook<GenericItem>).onClick(v, position, adapter as FastAdapter<GenericItem>, item)
                }
            }
        }
    }
}
