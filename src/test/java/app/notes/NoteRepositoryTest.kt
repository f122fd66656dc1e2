/*
 * Checks the note repository against a real Room database built with the app's migrations:
 * inserts, reading by status in sort order, lookup by id, and what the repository's other jobs do
 * to a stored note.
 */
package app.notes

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.welnodor.notes.model.NotesDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ItemMetadata
import model.ItemPinned
import model.ItemRecord
import model.ItemStatus
import model.ItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NoteRepositoryTest {
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), NotesDatabase::class.java, "test_db")
        .addMigrations(*NotesDatabase.MIGRATIONS).build()
    private val repository = NoteRepository(database.noteDao())
    private val byAdded = SortSettings(SortField.ADDED_DATE, SortOrder.DESCENDING)

    @After
    fun close() = database.close()

    /**
     * Added and modified dates are equal and the body is a list with metadata, so a stored note
     * compares equal field by field once its id is filled in.
     */
    private fun note(title: String, added: Long, status: ItemStatus = ItemStatus.ACTIVE, pinned: ItemPinned = ItemPinned.UNPINNED) =
        ItemRecord(0, ItemType.LIST, title, "milk\neggs", ItemMetadata.ListMetadata(listOf(true, false)),
            Date(added), Date(added), status, pinned, null)

    @Test
    fun writtenNotesReadBackByStatusInSortOrder() = runBlocking {
        val first = repository.insertRecordJob(note("First", 1000))
        repository.insertRecordJob(note("Second", 2000))
        repository.insertRecordJob(note("Pinned", 500, pinned = ItemPinned.PINNED))
        repository.insertRecordJob(note("Archived", 3000, ItemStatus.ARCHIVED))

        val active = repository.getNotesByStatus(ItemStatus.ACTIVE, byAdded).first()
        // Pinned comes first despite the oldest date, so pinned notes sort ahead of the chosen
        // order; the rest are newest first, and Archived is left out by status.
        assertEquals(listOf("Pinned", "Second", "First"), active.map { it.note.title })
        val stored = repository.getNoteById(first)!!.note
        assertEquals(note("First", 1000).copy(id = first), stored)

        // clearCacheJob writes the record back: the new title is saved and the DELETED status
        // takes the note off the active list.
        repository.clearCacheJob(stored.copy(title = "Changed", status = ItemStatus.DELETED))
        assertEquals("Changed", repository.getNoteById(first)!!.note.title)
        assertEquals(listOf("Pinned", "Second"), repository.getNotesByStatus(ItemStatus.ACTIVE, byAdded).first().map { it.note.title })
        // After waitTimeoutJob the deleted note is no longer found by id.
        repository.waitTimeoutJob()
        assertNull(repository.getNoteById(first))
    }
}
