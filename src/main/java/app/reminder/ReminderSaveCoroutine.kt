package app.reminder

import app.notes.LabelRef
import i5.l4_2

internal suspend fun ReminderViewModel.saveReminder(reminder: LabelRef) {
    applyReminder(reminder)
    // Cleared before doneEvent is passed on, so the selection is already empty by then.
    selectedNoteIds = emptyList()
    l4_2.o(doneEvent)
}
