/*
 * Removes the reminder from the selected notes by applying null, then clears the selection and
 * posts doneEvent; the class runs this as a suspend lambda over a CoroutineScope.
 */
package app.reminder

import events.EventConstants
import kotlinx.coroutines.CoroutineScope

internal suspend fun ReminderViewModel.loadReminder() {
    applyReminder(null)
    selectedNoteIds = emptyList()
    EventConstants.post(doneEvent)
}

/** Removes the reminder from the dialog's notes. */
class ReminderLoadCoroutine(private val viewModel: ReminderViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadReminder()
}
