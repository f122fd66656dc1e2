/*
 * Runs a WaitCallable built with Long.MAX_VALUE through QueryExecutor on the note dao's database.
 */
package app.notes

import app.room.QueryExecutor
import app.tasks.WaitCallable

suspend fun NoteDao.waitTimeoutJob() =
    QueryExecutor.execute(database, WaitCallable(this@waitTimeoutJob, Long.MAX_VALUE))

suspend fun NoteRepository.waitTimeoutJob() {
    (dao as NoteDao).waitTimeoutJob()
}
