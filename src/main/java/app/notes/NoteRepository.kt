package app.notes

import dao.NoteDaoContract
import kotlinx.coroutines.flow.Flow
import model.ItemStatus
import model.ItemWithReminders
import androidx.room.CoroutinesRoom

/**
 * The notes, as the screens reach them. Writes go through the *Job functions: insertRecordJob
 * (the new id), clearCacheJob (update), deleteRecordJob, insertListJob, syncListJob, waitTimeoutJob.
 */
open class NoteRepository(@JvmField val dao: NoteDaoContract) {
    /** The notes of a status with their labels, in the sort order, again on every change. */
    @Suppress("UNCHECKED_CAST")
    fun getNotesByStatus(status: ItemStatus, sort: SortSettings): Flow<List<ItemWithReminders>> =
        (dao as NoteDao).getNotesByStatus(status, sort) as Flow<List<ItemWithReminders>>

    /** The notes, not deleted, that have the label, with their labels, again on every change. */
    @Suppress("UNCHECKED_CAST")
    fun getNotesByLabel(labelId: Long, sort: SortSettings): Flow<List<ItemWithReminders>> =
        (dao as NoteDao).getNotesByLabel(labelId, sort) as Flow<List<ItemWithReminders>>

    /** The notes, not deleted, that a full-text match expression finds in their title or text: active first, then archived. */
    @Suppress("UNCHECKED_CAST")
    fun searchNotes(match: String, sort: SortSettings): Flow<List<ItemWithReminders>> =
        (dao as NoteDao).searchNotes(match, sort) as Flow<List<ItemWithReminders>>

    /** The note with this id and its labels, or null. */
    suspend fun getNoteById(id: Long): ItemWithReminders? =
        (CoroutinesRoom.execute(database(), true, (dao as NoteDao).getNoteById(id)) as List<*>).firstOrNull() as ItemWithReminders?

    private fun database() = (dao as NoteDao).database
}
