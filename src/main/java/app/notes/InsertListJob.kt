/*
 * Runs ItemListWriteCallable with argument 0 over a list of notes, via the repository's dao cast
 * to NoteDao.
 */
package app.notes

import model.ItemRecord
import app.room.QueryExecutor

suspend fun NoteDao.insertListJob(notes: List<ItemRecord>) =
    QueryExecutor.execute(database, ItemListWriteCallable(this@insertListJob, notes, 0))

suspend fun NoteRepository.insertListJob(notes: List<ItemRecord>) {
    (dao as NoteDao).insertListJob(notes)
}
