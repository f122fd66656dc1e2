package notelist

import kotlinx.coroutines.CoroutineScope

/** A notes list's background sync, started with its view model (written with the labels issue). */
class LabelSync(private val store: LabelStore, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
