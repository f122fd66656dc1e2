package app.notes.model

import android.view.Menu
import androidx.lifecycle.viewModelScope
import app.notes.deleteRecordJob
import app.notes.insertRecordJob
import app.notes.syncListJob
import app.reminder.ui.CopyTitles
import com.welnodor.notes.reminder.R
import events.EventConstants
import kotlinx.coroutines.launch
import model.ItemRecord
import model.ItemStatus
import java.util.Date

// What the main screen's view model does to notes: status changes (undone through pendingChange),
// deleting for good, copying and sharing. The editor and the notes list both call it.

/** Moves the notes to newStatus; the change is kept in pendingChange for undo and posted to statusResult. */
fun NotesViewModel.changeStatus(notes: List<ItemRecord>, newStatus: ItemStatus) {
    val change = StatusChange(notes, notes.first().status, newStatus)
    pendingChange = change
    viewModelScope.launch { notesRepository.syncListJob(notes.map { it.copy(status = newStatus) }) }
    EventConstants.postValue(statusResult, change)
}

/** Undoes the last status change: each note gets back the status it had. */
fun NotesViewModel.undoStatusChange() {
    val change = pendingChange ?: return
    pendingChange = null
    @Suppress("UNCHECKED_CAST")
    viewModelScope.launch { notesRepository.syncListJob(change.oldNotes as List<ItemRecord>) }
}

/** Removes the notes for good. */
fun NotesViewModel.deleteForever(notes: List<ItemRecord>) {
    viewModelScope.launch { notes.forEach { notesRepository.deleteRecordJob(it) } }
}

/** Asks for the note's title and text to be shared. */
fun NotesViewModel.share(note: ItemRecord) = EventConstants.postValue(shareEvent, ShareData(note.title, note.content))

/** Adds a copy of the note, titled by makeCopyTitle. */
fun NotesViewModel.copy(note: ItemRecord, untitledName: String, copySuffix: String) = viewModelScope.launch {
    val now = Date()
    notesRepository.insertRecordJob(note.copy(id = 0, title = CopyTitles.makeCopyTitle(note.title, untitledName, copySuffix),
        addedDate = now, lastModifiedDate = now))
}

/** The status a note action moves notes to, or null for the actions that move none. */
fun statusOfAction(itemId: Int): ItemStatus? = when (itemId) {
    R.id.item_archive -> ItemStatus.ARCHIVED
    R.id.item_unarchive, R.id.item_restore -> ItemStatus.ACTIVE
    R.id.item_delete -> ItemStatus.DELETED
    else -> null
}

/** Shows the actions that fit notes of this status (none for null); share and copy only where oneNote. */
fun Menu.showNoteActions(status: ItemStatus?, oneNote: Boolean) {
    findItem(R.id.item_archive).isVisible = status == ItemStatus.ACTIVE
    findItem(R.id.item_unarchive).isVisible = status == ItemStatus.ARCHIVED
    findItem(R.id.item_delete).isVisible = status == ItemStatus.ACTIVE || status == ItemStatus.ARCHIVED
    findItem(R.id.item_restore).isVisible = status == ItemStatus.DELETED
    findItem(R.id.item_delete_forever).isVisible = status == ItemStatus.DELETED
    findItem(R.id.item_share).isVisible = oneNote && status != null && status != ItemStatus.DELETED
    findItem(R.id.item_copy).isVisible = oneNote && status != null && status != ItemStatus.DELETED
    findItem(R.id.item_labels).isVisible = status != null && status != ItemStatus.DELETED
    findItem(R.id.item_reminder).isVisible = status != null && status != ItemStatus.DELETED
}

/** The message that tells of a status change: a plural resource. */
fun StatusChange.message(): Int = when (newStatus) {
    ItemStatus.ARCHIVED -> R.plurals.message_archived
    ItemStatus.DELETED -> R.plurals.message_deleted
    ItemStatus.ACTIVE -> if (oldStatus == ItemStatus.DELETED) R.plurals.edit_message_move_restore else R.plurals.message_unarchived
}
