/*
 * Collects the repository's search flow for one query with the current sort settings, and shows
 * each emitted list in the view model.
 */
package app.search.impl

import android.database.sqlite.SQLiteException
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/** Lists the notes that a full-text match expression finds, again whenever the notes change. */
class QueryTask(private val viewModel: SearchViewModel, private val query: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.notesRepository.searchNotes(query, viewModel.prefs.sortSettings).collect { viewModel.show(it) }
        } catch (e: SQLiteException) {
            // An SQLiteException ends the collection. It is logged and the results are cleared, so
            // the coroutine does not fail.
            Log.w("Search", QueryCleanFailureMessage(query).invoke() as String, e)
            viewModel.show(emptyList())
        }
    }
}
