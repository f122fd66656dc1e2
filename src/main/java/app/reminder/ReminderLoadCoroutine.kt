package app.reminder

import i5.l4_2

internal suspend fun ReminderViewModel.loadReminder() {
    // Null applies no reminder; the rest finishes like saveReminder.
    applyReminder(null)
    selectedNoteIds = emptyList()
    l4_2.o(doneEvent)
}
