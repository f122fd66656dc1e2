package com.welnodor.notes.ui.edit

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.editor.ListViewModel
import app.editor.NewItem
import app.items.AddItem
import app.items.TextItem
import app.notes.LabelRepository
import app.notes.NoteRepository
import app.notes.clearCacheJob
import app.notes.insertRecordJob
import app.notes2.NewNoteData
import app.reminder.ui.CopyTitles
import events.EventConstants
import kotlinx.coroutines.launch
import messages.EditMessage
import model.ItemMetadata
import model.ItemPinned
import model.ItemRecord
import model.ItemStatus
import model.ItemType
import model.NoteLabelRef
import java.util.Date

/**
 * The note editor's state: a new note made from the editor's arguments, or the note noteId. A new note made
 * from a label's list gets that label (labelId). A checklist's content is one item per line; ListMetadata holds which are checked.
 */
class EditViewModel(private val repository: NoteRepository, private val labels: LabelRepository, args: Bundle) : ListViewModel() {
    private val noteId = args.getLong("noteId")
    /** A new note gets this label; 0 for none. */
    private val labelId = args.getLong("labelId")
    private var note: ItemRecord? = null
    private var type = ItemType.values()[args.getInt("type")]

    /** The title and the text to show, as Pair(title, text); the fields keep them from then on. */
    @JvmField val titleContent = MutableLiveData<Any?>()
    @JvmField val editMessage = MutableLiveData<Any?>()
    /** String resources to show. */
    @JvmField val messageEvent = MutableLiveData<Any?>()
    @JvmField val exitEvent = MutableLiveData<Any?>()
    /** The stored note's status; null for a new note. */
    @JvmField val noteStatus = MutableLiveData<Any?>(null)

    init {
        if (noteId == 0L) {
            val data = NewNoteData(type, args.getString("title") ?: "", args.getString("content") ?: "")
            show(data.type, data.title, data.content, ItemMetadata.BlankMetadata)
        } else viewModelScope.launch {
            val stored = repository.getNoteById(noteId)!!.note
            note = stored
            noteStatus.value = stored.status
            show(stored.type, stored.title, stored.content, stored.metadata)
        }
    }

    private fun show(type: ItemType, title: String, content: String, metadata: ItemMetadata) {
        this.type = type
        if (type == ItemType.LIST) {
            val checked = (metadata as? ItemMetadata.ListMetadata)?.checked
            val lines = if (content.isEmpty()) emptyList() else content.split('\n')
            lines.forEachIndexed { i, line -> items += TextItem(NewItem(line), checked?.getOrNull(i) ?: false, true, i) }
            items += AddItem
            liveItems.value = items.toList()
        }
        EventConstants.postValue(titleContent, Pair(title, if (type == ItemType.LIST) "" else content))
    }

    /** Leaves the editor: a blank new note is discarded, any other is saved; then exitEvent. */
    fun exit(title: String, text: String) = viewModelScope.launch {
        val (content, metadata) = contentOf(text)
        val stored = note
        val now = Date()
        if (stored != null) {
            // The reminder may have been set meanwhile (reminder dialog): kept as stored.
            val reminder = repository.getNoteById(stored.id)?.note?.reminder
            repository.clearCacheJob(stored.copy(title = title, content = content, metadata = metadata, lastModifiedDate = now, reminder = reminder))
        } else if (noteId == 0L && isBlank(NewNoteData(type, title, content))) {
            EventConstants.postValue(editMessage, EditMessage.BLANK_NOTE_DISCARDED)
        } else if (noteId == 0L) {
            val id = repository.insertRecordJob(ItemRecord(0, type, title, content, metadata, now, now, ItemStatus.ACTIVE, ItemPinned.UNPINNED, null))
            if (labelId != 0L) labels.addLabelRefs(listOf(NoteLabelRef(id, labelId)))
        }
        EventConstants.postEvent(exitEvent)
    }

    /** The content shown and its metadata: the text, or a checklist's items one a line and which are checked. */
    private fun contentOf(text: String): Pair<String, ItemMetadata> {
        val texts = items.filterIsInstance<TextItem>()
        return if (type == ItemType.LIST) texts.joinToString("\n") { it.content.text } to ItemMetadata.ListMetadata(texts.map { it.checked })
        else text to ItemMetadata.BlankMetadata
    }

    /** The stored note with the title and text shown; null for a new note. */
    fun edited(title: String, text: String): ItemRecord? {
        val (content, metadata) = contentOf(text)
        return note?.copy(title = title, content = content, metadata = metadata, lastModifiedDate = Date())
    }

    /** Brings the deleted note back to the notes, with the move/restore message. */
    fun restore(title: String, text: String) = viewModelScope.launch {
        val restored = edited(title, text)!!.copy(status = ItemStatus.ACTIVE)
        repository.clearCacheJob(restored)
        note = restored
        noteStatus.value = restored.status
        EventConstants.postValue(editMessage, EditMessage.MOVE_RESTORE)
    }

    /** Saves the note and adds a copy of it, titled by makeCopyTitle; then leaves. */
    fun copy(title: String, text: String, untitledName: String, copySuffix: String) = viewModelScope.launch {
        val edited = edited(title, text)!!
        repository.clearCacheJob(edited)
        val copyTitle = CopyTitles.makeCopyTitle(title, untitledName, copySuffix)
        repository.insertRecordJob(edited.copy(id = 0, title = copyTitle, addedDate = edited.lastModifiedDate))
        EventConstants.postEvent(exitEvent)
    }

    companion object {
        /** A new note with no title and no text (a checklist's items all empty) is not kept. */
        @JvmStatic fun isBlank(note: NewNoteData) = note.title.isBlank() && note.content.isBlank()
    }
}
