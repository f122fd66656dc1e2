package app.notes2

import kotlinx.coroutines.CoroutineScope

/** The work NotesViewModel launches in its scope when it is made, handed the view model; its callers show nothing it runs. */
class NoteSyncLoop(private val viewModel: NotesViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
