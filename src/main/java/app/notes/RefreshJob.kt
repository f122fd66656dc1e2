/*
 * Runs NoteWriteCallable with argument 0 for one Label; the repository form casts dao to LabelDao.
 */
package app.notes

import model.Label
import app.room.QueryExecutor

suspend fun LabelDao.refreshJob(status: Label) =
    QueryExecutor.execute(database, NoteWriteCallable(this@refreshJob, status, 0))

suspend fun LabelRepository.refreshJob(status: Label) {
    (dao as LabelDao).refreshJob(status)
}
