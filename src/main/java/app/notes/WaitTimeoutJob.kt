package app.notes

import theme.DynamicColorScheme
import app.models.ItemStatus
import app.room.QueryExecutor
import app.tasks.WaitCallable

suspend fun NoteDao.waitTimeoutJob() =
    QueryExecutor.execute(database, WaitCallable(this@waitTimeoutJob, Long.MAX_VALUE))

/**
 * The dao must be a NoteDao or the cast throws; WaitCallable receives Long.MAX_VALUE.
 */
suspend fun NoteRepository.waitTimeoutJob() {
    val scheme: DynamicColorScheme = ItemStatus.instance
    (dao as NoteDao).waitTimeoutJob()
}
