package app.reminder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notes.NoteRepository
import app.notes.NoteRepositoryHolder
import app.notes.ReminderAlarmManager
import app.notes.clearCacheJob
import kotlinx.coroutines.launch
import model.Reminder
import recurrence.Recurrence
import schedule.ReminderTime
import java.util.Calendar

/** The reminder dialog's state: the notes it sets a reminder on, the time and how it repeats. */
class ReminderViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val noteRepository: NoteRepositoryHolder,
    private val reminderAlarmManager: ReminderAlarmManager,
) : ViewModel() {
    @JvmField var selectedNoteIds: List<Long> = emptyList()
    @JvmField var reminderTime = 0L
    @JvmField val calendar: Calendar = Calendar.getInstance()
    @JvmField var recurrence: Recurrence = Recurrence.NONE
    @JvmField val recurrenceLiveData = MutableLiveData<Any?>()
    /** The time and recurrence as the dialog shows them. */
    @JvmField val reminderTimeData = MutableLiveData<Any?>()
    @JvmField val invalidTime = MutableLiveData<Any?>(false)
    @JvmField val hasReminder = MutableLiveData<Any?>(false)
    @JvmField val anyHasReminder = MutableLiveData<Any?>(false)
    @JvmField val showDateEvent = MutableLiveData<Any?>()
    @JvmField val showTimeEvent = MutableLiveData<Any?>()
    @JvmField val recurrenceClickEvent = MutableLiveData<Any?>()
    @JvmField val customRecurrenceEvent = MutableLiveData<Any?>()
    @JvmField val doneEvent = MutableLiveData<Any?>()

    /** Starts on these notes, unless the dialog comes back with its state kept. */
    fun start(noteIds: List<Long>) {
        val time = savedStateHandle.get<Long>("date")
        if (time == null) {
            viewModelScope.launch { setReminderDate(noteIds) }
            return
        }
        selectedNoteIds = savedStateHandle.get<List<Long>>("note_ids")!!
        reminderTime = time
        recurrence = savedStateHandle.get<Recurrence>("recurrence")!!
        onDateChanged()
        onRecurrenceChanged()
    }

    /** A time before now is invalid. */
    fun validate() {
        invalidTime.value = reminderTime < System.currentTimeMillis()
    }

    fun onDateChanged() {
        reminderTimeData.value = ReminderTime(reminderTime, recurrence)
        if (invalidTime.value == true) validate()
    }

    fun onRecurrenceChanged() {
        recurrenceLiveData.value = recurrence
        reminderTimeData.value = ReminderTime(reminderTime, recurrence)
    }

    /** Gives the selected notes this reminder (none for null) and sets or cancels their alarms. */
    suspend fun applyReminder(reminder: Reminder?) {
        for (id in selectedNoteIds) {
            val note = noteRepository.getById(id) ?: continue
            noteRepository.clearCacheJob(note.copy(reminder = reminder))
            reminderAlarmManager.setAlarm(id, reminder)
        }
    }

    companion object {
        /** Hours of the day offered for a new reminder. */
        @JvmField val SUGGESTED_HOURS = listOf(8, 13, 18, 20)
    }
}

/** The note with this id, or null. */
suspend fun NoteRepository.getById(id: Long) = getNoteById(id)?.note

/** Sets the minutes, seconds and milliseconds to zero. */
fun Calendar.v0() {
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
