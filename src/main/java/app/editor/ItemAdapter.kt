package app.editor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.items.Callback
import app.items.ItemHolder
import app.items.ListItem
import app.items.ListLoaderHolder
import app.items.TextItem
import com.welnodor.notes.reminder.R

/** Shows the checklist's rows. */
class ItemAdapter(private val callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is TextItem) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) ItemHolder(inflater.inflate(R.layout.item_edit_item, parent, false), callback)
        else ListLoaderHolder(inflater.inflate(R.layout.item_edit_add, parent, false), callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemHolder)?.bind(items[position] as TextItem)
    }
}
