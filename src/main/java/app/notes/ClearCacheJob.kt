/*
 * Runs ItemWriteCallable with argument 2 for one note; the repository form casts dao to NoteDao.
 */
package app.notes

import model.ItemRecord
import app.room.QueryExecutor

suspend fun NoteDao.clearCacheJob(note: ItemRecord) =
    QueryExecutor.execute(database, ItemWriteCallable(this@clearCacheJob, note, 2))

suspend fun NoteRepository.clearCacheJob(note: ItemRecord) {
    (dao as NoteDao).clearCacheJob(note)
}
