/*
 * Runs ItemWriteCallable with argument 0 for one note; repository calls need dao to be a NoteDao.
 */
package app.notes

import model.ItemRecord
import app.room.QueryExecutor

suspend fun NoteDao.deleteRecordJob(note: ItemRecord) =
    QueryExecutor.execute(database, ItemWriteCallable(this@deleteRecordJob, note, 0))

suspend fun NoteRepository.deleteRecordJob(note: ItemRecord) {
    (dao as NoteDao).deleteRecordJob(note)
}
