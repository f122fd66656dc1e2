package app.notes2

import kotlinx.coroutines.CoroutineScope

/**
 * The work NotesViewModel starts with it. Its callers tell only that it gets the view model; what it
 * runs (RETRY_INTERVAL, the exporter and the settings suggest a periodic backup) is left to the backup issue.
 */
class NoteSyncLoop(private val viewModel: NotesViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
