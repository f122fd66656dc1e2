package app.notes

import model.Label
import app.room.QueryExecutor

suspend fun LabelDao.refreshStatusJob(status: Label): Long =
    QueryExecutor.execute(database, NoteWriteCallable(this@refreshStatusJob, status, 1)) as Long

/**
 * Throws ClassCastException when dao is not a LabelDao; the Long result (the new id) is passed through.
 */
suspend fun LabelRepository.refreshStatusJob(status: Label): Long =
    (dao as LabelDao).refreshStatusJob(status)
