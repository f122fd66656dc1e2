package app.reminder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.t0_2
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
    @JvmField val recurrenceLiveData = t0_2()
    /** The time and recurrence as the dialog shows them. */
    @JvmField val reminderTimeData = t0_2()
    @JvmField val invalidTime = t0_2(false)
    @JvmField val hasReminder = t0_2(false)
    @JvmField val anyHasReminder = t0_2(false)
    @JvmField val showDateEvent = t0_2()
    @JvmField val showTimeEvent = t0_2()
    @JvmField val recurrenceClickEvent = t0_2()
    @JvmField val customRecurrenceEvent = t0_2()
    @JvmField val doneEvent = t0_2()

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
