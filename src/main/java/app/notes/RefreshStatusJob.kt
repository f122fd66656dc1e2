package app.notes

import app.models.Label
import app.room.QueryExecutor

suspend fun LabelDao.refreshStatusJob(status: Label): Int =
    QueryExecutor.execute(database, NoteWriteCallable(this@refreshStatusJob, status, 1))

/**
 * Throws ClassCastException when dao is not a LabelDao; the Int result is passed through.
 */
suspend fun LabelRepository.refreshStatusJob(status: Label): Int =
    (dao as LabelDao).refreshStatusJob(status)
