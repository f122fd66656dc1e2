package app.ui.notes

import app.notes.model.SavedStateCache
import androidx.lifecycle.viewModelScope
import app.notes.LabelRepository
import app.notes.NoteRepositoryHolder
import app.notes.ReminderAlarmManager
import app.notes.SettingsStore
import app.notes.SortSettings
import com.welnodor.notes.reminder.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.ItemStatus
import model.ItemWithReminders
import model.Label
import notelist.EmptyPlaceholder
import notelist.LabelStore
import notelist.NoteItemFactory

/**
 * The notes list's view model: the notes of the drawer's status, pinned first, then in the order the
 * settings give; and the notes selected in it.
 */
class NotesListViewModel(
    handle: SavedStateCache,
    labelRepository: LabelRepository,
    noteRepositoryHolder: NoteRepositoryHolder,
    settingsStore: SettingsStore,
    reminderAlarmManager: ReminderAlarmManager,
    noteItemFactory: NoteItemFactory,
) : LabelStore(handle, labelRepository, noteRepositoryHolder, settingsStore, reminderAlarmManager, noteItemFactory) {
    private var status: ItemStatus? = null
    /** The sort the listed notes were queried with. */
    private var sort: SortSettings? = null
    private var job: Job? = null

    /** Lists the notes of this status, from now on; the Notes list leaves out notes with a hidden label. */
    fun showStatus(status: ItemStatus) {
        if (status == this.status && label == null && sort == prefs.sortSettings) return
        this.status = status
        show(notesRepository.getNotesByStatus(status, prefs.sortSettings).map { list ->
            if (status == ItemStatus.ACTIVE) list.filter { note -> note.reminders.none { it.hidden } } else list
        })
    }

    /** The label whose notes are listed, or null. */
    var label: Label? = null
        private set

    /** Lists the notes, not deleted, that have this label, from now on. */
    fun showLabel(label: Label) {
        if (label == this.label && sort == prefs.sortSettings) return
        this.label = label
        status = null
        show(notesRepository.getNotesByLabel(label.id, prefs.sortSettings))
    }

    private fun show(flow: Flow<List<ItemWithReminders>>) {
        if (status != null) label = null
        sort = prefs.sortSettings
        clearSelection()
        job?.cancel()
        job = viewModelScope.launch { flow.collect { show(it) } }
    }

    /** The drawer's status; for a label's notes, the selected notes' status: active if any is, else archived. */
    override fun getStatus() = status ?: if (selectedNotes.isEmpty()) null
        else if (selectedNotes.any { it.status == ItemStatus.ACTIVE }) ItemStatus.ACTIVE else ItemStatus.ARCHIVED

    override fun getEmptyPlaceholder() = when (status) {
        ItemStatus.ARCHIVED -> EmptyPlaceholder(R.drawable.ic_archive, R.string.archived_empty_placeholder)
        ItemStatus.DELETED -> EmptyPlaceholder(R.drawable.ic_delete, R.string.deleted_empty_placeholder)
        else -> EmptyPlaceholder(R.drawable.ic_notes, R.string.notes_empty_placeholder)
    }
}
