package notelist

import model.ItemMetadata
import model.ItemRecord
import model.ItemType
import model.Label

/** A note as a list shows it: its title, and its text or its checklist's items, one a line; its labels' names. */
data class NoteItem(val id: Long, val title: String, val content: String, val selected: Boolean, val reminder: java.util.Date? = null,
    val labels: List<String> = emptyList())

/** Makes the list items of notes. */
class NoteItemFactory {
    /** The text searched for, as typed. */
    @JvmField var query = ""

    fun create(note: ItemRecord, labels: List<Label>, selected: Boolean, unused: Boolean): NoteItem {
        val checked = (note.metadata as? ItemMetadata.ListMetadata)?.checked.orEmpty()
        val content = if (note.type == ItemType.LIST && note.content.isNotEmpty()) {
            note.content.split('\n').mapIndexed { i, item -> (if (checked.getOrElse(i) { false }) "☑ " else "☐ ") + item }
                .joinToString("\n")
        } else {
            note.content
        }
        return NoteItem(note.id, note.title, content, selected, note.reminder?.takeIf { !it.done }?.next, labels.map { it.name })
    }
}
