/*
 * Prepares the reminder dialog for a set of notes by recording the selection, flagging existing
 * reminders, and picking a starting date and recurrence, either from the one selected note's
 * reminder or from a suggested hour.
 */
package app.reminder

import java.util.Calendar
import recurrence.Recurrence

internal suspend fun ReminderViewModel.setReminderDate(noteIds: List<Long>) {
    selectedNoteIds = noteIds
    savedStateHandle["note_ids"] = noteIds
    // An existing reminder is reused only when exactly one note is selected, so with several notes
    // hasReminder stays false.
    val singleReminder = if (noteIds.size == 1) {
        noteRepository.getById(noteIds.first())?.reminder
    } else {
        null
    }
    hasReminder.value = singleReminder != null
    anyHasReminder.value = false
    // Stop at the first note that already has a reminder
    for (id in noteIds) {
        val reminder = noteRepository.getById(id)
        if (reminder != null && reminder.reminder != null) {
            anyHasReminder.value = true
            break
        }
    }

    val calendar = this.calendar
    val (ts, recurrence) = if (singleReminder == null) {
        calendar.timeInMillis = System.currentTimeMillis()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val time = ReminderViewModel.SUGGESTED_HOURS
            .find { it > hour + 3 }
        calendar.v0()
        // No suggested hour left today: take the first one that fits tomorrow
        val newHour = time ?: ReminderViewModel.SUGGESTED_HOURS.first { it > hour - 21 }
        calendar[Calendar.HOUR_OF_DAY] = newHour
        if (time == null)
            calendar.add(Calendar.DAY_OF_MONTH, +1)
        calendar.timeInMillis to Recurrence.NONE
    } else {
        singleReminder.date.time to (singleReminder.recurrence ?: Recurrence.NONE)
    }
    reminderTime = ts
    this.recurrence = recurrence
    savedStateHandle["date"] = reminderTime
    savedStateHandle["recurrence"] = this.recurrence
    onDateChanged()
    onRecurrenceChanged()
}
