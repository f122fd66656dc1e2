/*
 * Shows a mixed list in which each LabelInfo is a full-width header and every other item must be a
 * NoteItem drawn as a card. Assigning items redraws everything at once. Each bind rewrites text,
 * visibility, listeners and the checked state, since a recycled holder keeps whatever the previous
 * item left.
 */
package app.ui.notes.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.notes.SettingsStore
import app.notes.styleText
import com.google.android.material.card.MaterialCardView
import com.welnodor.notes.reminder.R
import items.LabelInfo
import java.text.DateFormat
import notelist.NoteItem

/**
 * The notes of a list as cards, the selected ones checked, and headers across the list; a tap on a card passes
 * its note's id and position on, a long press its id.
 */
class NotesAdapter(private val onClick: (Long, Int) -> Unit, private val onLongClick: (Long) -> Unit = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Any element that is not a LabelInfo is cast to NoteItem on bind, so any other type fails
    // there. notifyDataSetChanged rebinds every row without diffing.
    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Looks up its four text views once per inflated card, and the !! throws at creation if
    // item_note lacks one of these ids. The layout's root must be a MaterialCardView, because bind
    // casts it to set the checked state.
    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_note, parent, false)) {
        val title: TextView = itemView.findViewById(R.id.title)!!
        val content: TextView = itemView.findViewById(R.id.content)!!
        val reminder: TextView = itemView.findViewById(R.id.reminder_txv)!!
        val labels: TextView = itemView.findViewById(R.id.labels_txv)!!

        init {
            // The text style is applied only when the holder is created, not on each bind.
            SettingsStore(parent.context).styleText(title, content)
        }
    }

    // The header layout's root must be a TextView, because bind casts itemView to one.
    class HeaderHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false))

    override fun getItemCount() = items.size

    // Returns 1 for headers and 0 for notes, and onCreateViewHolder picks the holder by the same
    // numbers.
    override fun getItemViewType(position: Int) = if (items[position] is LabelInfo) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == 1) HeaderHolder(parent) else Holder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val header = items[position] as? LabelInfo
        // In a staggered grid a header spans every column. With other layout managers the cast
        // gives null and nothing changes.
        if (header != null) {
            (holder.itemView as TextView).setText(header.titleRes)
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            return
        }
        holder as Holder
        val item = items[position] as NoteItem
        holder.title.text = item.title
        // An empty title, content or label list hides its view, and a null reminder hides the
        // reminder view. Visibility is set both ways because holders are reused.
        holder.title.isVisible = item.title.isNotEmpty()
        holder.content.text = item.content
        holder.content.isVisible = item.content.isNotEmpty()
        holder.reminder.text = item.reminder?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) }
        holder.reminder.isVisible = item.reminder != null
        holder.labels.text = item.labels.joinToString(", ")
        holder.labels.isVisible = item.labels.isNotEmpty()
        // The name is unique per note id, so a shared-element transition can find this note's card
        // by name.
        ViewCompat.setTransitionName(holder.itemView, "noteContainer${item.id}")
        // The position is read when the tap happens, not at bind, so it stays right after items
        // shift. It is RecyclerView.NO_POSITION (-1) if the card is no longer in the adapter.
        holder.itemView.setOnClickListener { onClick(item.id, holder.bindingAdapterPosition) }
        // Returning true consumes the long press, so no click follows it.
        holder.itemView.setOnLongClickListener { onLongClick(item.id); true }
        (holder.itemView as MaterialCardView).isChecked = item.selected
    }
}
