/*
 * After a successful or future-version import, waits for the first value from the repository and
 * posts the notes and reminders refresh events only if it is non-null.
 */
package app.backup

import app.notes.DecryptResult as ImportResult
import events.EventSender
import kotlinx.coroutines.flow.firstOrNull

class PostImportSync(
    private val result: ImportResult,
    private val host: BackupController,
) {
    suspend fun run() {
        if (result == ImportResult.SUCCESS || result == ImportResult.FUTURE_VERSION) {
            val p = host.repository.observeAll()
            if (p.firstOrNull() != null) {
                EventSender.post(host.notesRefresh)
                EventSender.post(host.remindersRefresh)
            }
        }
    }
}
