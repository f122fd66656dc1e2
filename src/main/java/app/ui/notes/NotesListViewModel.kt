package app.ui.notes

import androidx.lifecycle.g1_2
import androidx.lifecycle.viewModelScope
import app.notes.LabelRepository
import app.notes.NoteRepositoryHolder
import app.notes.ReminderAlarmManager
import app.notes.SettingsStore
import com.welnodor.notes.reminder.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.ItemStatus
import notelist.EmptyPlaceholder
import notelist.LabelStore
import notelist.NoteItemFactory

/** The notes list's view model: the active notes, pinned first, then in the order the settings give. */
class NotesListViewModel(
    handle: g1_2,
    labelRepository: LabelRepository,
    noteRepositoryHolder: NoteRepositoryHolder,
    settingsStore: SettingsStore,
    reminderAlarmManager: ReminderAlarmManager,
    noteItemFactory: NoteItemFactory,
) : LabelStore(handle, labelRepository, noteRepositoryHolder, settingsStore, reminderAlarmManager, noteItemFactory) {
    init {
        viewModelScope.launch {
            notesRepository.getNotesByStatus(ItemStatus.ACTIVE, prefs.sortSettings).collect { notes ->
                setItems(notes.map { noteItemFactory.create(it.note, it.reminders, it.note.id in selectedIds, false) })
            }
        }
    }

    override fun getStatus() = ItemStatus.ACTIVE

    override fun getEmptyPlaceholder() = EmptyPlaceholder(R.drawable.ic_notes, R.string.notes_empty_placeholder)
}
