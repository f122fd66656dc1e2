package app.notes

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import dao.LabelDaoContract
import kotlinx.coroutines.flow.Flow
import model.Label
import model.NoteLabelRef

/** The labels, as the screens reach them. */
open class LabelRepository(@JvmField val dao: LabelDaoContract) {
    private val labelDao get() = dao as LabelDao

    /** All labels by name, again on every change. */
    @Suppress("UNCHECKED_CAST")
    fun getAllLabels(): Flow<List<Label>> = labelDao.getAllLabels() as Flow<List<Label>>

    suspend fun getLabelById(id: Long): Label? = CoroutinesRoom.execute(labelDao.database, false, labelDao.getLabelById(id)) as Label?

    suspend fun getLabelIdByName(name: String): Long? =
        CoroutinesRoom.execute(labelDao.database, false, labelDao.getLabelIdByName(name)) as Long?

    /** Adds the label (id 0) or renames it; the new id or the label's own. */
    suspend fun insertOrUpdate(label: Label): Long = if (label.id == 0L) {
        CoroutinesRoom.execute(labelDao.database, true, NoteWriteCallable(labelDao, label, 1)) as Long
    } else {
        CoroutinesRoom.execute(labelDao.database, true, NoteWriteCallable(labelDao, label, 0))
        label.id
    }

    /** Deletes the labels; their notes lose them (label_refs cascade). */
    suspend fun deleteLabels(labels: List<Label>) {
        CoroutinesRoom.execute(labelDao.database, true, BulkWriteCallable(labelDao, labels, 1))
    }

    suspend fun addLabelRefs(refs: List<NoteLabelRef>) {
        CoroutinesRoom.execute(labelDao.database, true, BulkWriteCallable(labelDao, refs, 2))
    }

    /** The ids of the labels that every one of the notes has. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLabelIdsOfNotes(noteIds: List<Long>): List<Long> =
        CoroutinesRoom.execute(labelDao.database, false, labelDao.getLabelIdsOfNotes(noteIds)) as List<Long>

    /** The notes lose these labels. */
    suspend fun removeLabelRefs(refs: List<NoteLabelRef>) {
        CoroutinesRoom.execute(labelDao.database, true, Callable { labelDao.deleteLabelRef.handleMultiple(refs) })
    }
}
