package app.notes

import app.models.ItemRecord
import app.room.QueryExecutor

/**
 * Unlike deleteRecordJob, the Long result reaches the repository caller.
 */
suspend fun NoteDao.insertRecordJob(note: ItemRecord): Long =
    QueryExecutor.execute(database, ItemWriteCallable(this@insertRecordJob, note, 1))

suspend fun NoteRepository.insertRecordJob(note: ItemRecord): Long =
    (dao as NoteDao).insertRecordJob(note)
