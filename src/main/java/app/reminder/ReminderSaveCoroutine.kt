/*
 * Applies the given reminder to the selected notes, then clears the selection and posts doneEvent;
 * the class runs this as a suspend lambda over a CoroutineScope.
 */
package app.reminder

import events.EventConstants
import kotlinx.coroutines.CoroutineScope
import model.Reminder

internal suspend fun ReminderViewModel.saveReminder(reminder: Reminder) {
    applyReminder(reminder)
    selectedNoteIds = emptyList()
    EventConstants.post(doneEvent)
}

/** Saves the reminder on the dialog's notes. */
class ReminderSaveCoroutine(private val viewModel: ReminderViewModel, private val reminder: Reminder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveReminder(reminder)
}
