package app.notes

import dao.NoteDaoContract
import kotlinx.coroutines.flow.Flow
import model.ItemStatus
import model.ItemWithReminders
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.security.Key
import java.security.KeyStore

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

    /** The active notes, again on every change (what an import is seen through). */
    fun observeAll(): Flow<List<ItemWithReminders>> = getNotesByStatus(ItemStatus.ACTIVE, SortSettings(SortField.ADDED_DATE, SortOrder.ASCENDING))

    /** Every note with its labels, whatever its status, oldest first (for the backup). */
    suspend fun listNotes(): ArrayList<ItemWithReminders> = ItemStatus.values().flatMapTo(ArrayList()) {
        getNotesByStatus(it, SortSettings(SortField.ADDED_DATE, SortOrder.ASCENDING)).first()
    }

    /** The key exports are encrypted with, from the platform key store: null until encrypted export is set up. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadKeyStore(config: CryptoConfig): Key? {
        val keyStore = KeyStore.getInstance(config.keyStore)
        withContext(Dispatchers.IO, KeyStoreLoader(keyStore, null) as suspend CoroutineScope.() -> Any)
        return keyStore.getKey(config.alias, null)
    }

    // Suspend functions whose paused states the code keeps (FlowContinuation, IteratorContinuation,
    // MapLoadContinuation, NoteContinuation, PreferenceRead/WriteContinuation) but whose bodies it
    // does not; nothing calls them.
    suspend fun loadFlow(first: Any?, second: Any?): Any? = notKept("loadFlow")

    suspend fun loadIterator(first: Any?): Any? = notKept("loadIterator")

    suspend fun loadMap(): Any? = notKept("loadMap")

    suspend fun loadNote(first: Any?, second: Any?): Any? = notKept("loadNote")

    suspend fun readPreferences(id: Long): Any? = notKept("readPreferences")

    suspend fun writePreferences(): Any? = notKept("writePreferences")

    private fun notKept(name: String): Nothing = throw UnsupportedOperationException("$name is not in the code")
}
