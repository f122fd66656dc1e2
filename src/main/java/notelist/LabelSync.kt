package notelist

import kotlinx.coroutines.CoroutineScope

/** A notes list's background sync, that SearchViewModelStarter launches as the list's syncJob; its callers show nothing it runs. */
class LabelSync(private val store: LabelStore, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
