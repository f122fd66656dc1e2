package notelist

import androidx.lifecycle.MutableLiveData
import app.notes.model.SavedStateCache
import androidx.lifecycle.ViewModel
import app.notes.LabelRepository
import app.notes.NoteRepositoryHolder
import app.notes.ReminderAlarmManager
import app.notes.SettingsStore
import kotlinx.coroutines.Job
import model.ItemRecord
import model.ItemStatus
import model.ItemWithReminders

/** The view model of a notes list: the items it shows, the selected notes, and what shows while there are none. */
abstract class LabelStore(
    @JvmField val savedStateHandle: SavedStateCache,
    @JvmField val labelsRepository: LabelRepository,
    @JvmField val notesRepository: NoteRepositoryHolder,
    @JvmField val prefs: SettingsStore,
    @JvmField val reminderAlarmManager: ReminderAlarmManager,
    @JvmField val noteItemFactory: NoteItemFactory,
) : ViewModel() {
    @JvmField val selectedIds = LinkedHashSet<Long>()
    @JvmField val selectedNotes = LinkedHashSet<ItemRecord>()
    /** The notes shown, and headers over some of them (items.LabelInfo). */
    val items = MutableLiveData<List<Any>>()
    /** The running search (cancelled when the text changes) and the background sync. */
    @JvmField var queryJob: Job? = null
    @JvmField var syncJob: Job? = null
    /** The notes listed, with their labels. */
    @JvmField var notes: List<ItemWithReminders> = emptyList()
    /** How many notes are selected. */
    val selectionCount = MutableLiveData(0)

    fun setItems(list: List<Any>) {
        items.value = list
    }

    /** Lists these notes, the selected ones checked. */
    open fun show(notes: List<ItemWithReminders>) {
        this.notes = notes
        setItems(notes.map { noteItemFactory.create(it.note, it.reminders, it.note.id in selectedIds, false) })
    }

    fun toggleSelection(noteId: Long) {
        val note = notes.first { it.note.id == noteId }.note
        if (selectedIds.remove(noteId)) selectedNotes.removeAll { it.id == noteId } else {
            selectedIds += noteId
            selectedNotes += note
        }
        show(notes)
        selectionCount.value = selectedIds.size
    }

    fun clearSelection() {
        selectedIds.clear()
        selectedNotes.clear()
        show(notes)
        selectionCount.value = 0
    }

    /** The status of the notes the list acts on, or null. */
    abstract fun getStatus(): ItemStatus?

    abstract fun getEmptyPlaceholder(): EmptyPlaceholder
}

/** What a notes list shows while it has no notes: an icon over a text. */
data class EmptyPlaceholder(@JvmField val iconRes: Int, @JvmField val textRes: Int)
