/*
 * Runs ItemListWriteCallable with argument 1 over a list of notes; the repository form casts dao
 * to NoteDao.
 */
package app.notes

import model.ItemRecord
import app.room.QueryExecutor

suspend fun NoteDao.syncListJob(notes: List<ItemRecord>) =
    QueryExecutor.execute(database, ItemListWriteCallable(this@syncListJob, notes, 1))

suspend fun NoteRepository.syncListJob(notes: List<ItemRecord>) {
    (dao as NoteDao).syncListJob(notes)
}
