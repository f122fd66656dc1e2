/*
 * Runs ItemWriteCallable with argument 1 for one note, casting the executor's result to the
 * returned Long.
 */
package app.notes

import model.ItemRecord
import app.room.QueryExecutor

suspend fun NoteDao.insertRecordJob(note: ItemRecord): Long =
    QueryExecutor.execute(database, ItemWriteCallable(this@insertRecordJob, note, 1)) as Long

suspend fun NoteRepository.insertRecordJob(note: ItemRecord): Long =
    (dao as NoteDao).insertRecordJob(note)
