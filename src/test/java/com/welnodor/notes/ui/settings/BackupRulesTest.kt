/*
 * Checks, without any UI, the rules under settings storage and backup. Enum settings must persist
 * across SettingsStore instances, notes and encrypted envelopes must survive a JSON round trip
 * with required fields enforced, and importJson must return a specific DecryptResult for each kind
 * of bad input. Within a test the app's database keeps what earlier imports added, which the
 * import test uses to show which failures leave the stored notes unchanged.
 */
package com.welnodor.notes.ui.settings

import app.backup.BackupRepository
import app.display.DisplayOption
import app.editor.EditorStyle
import app.notes.DecryptResult
import app.notes.EncryptedNotesData
import app.notes.ListStyle
import app.notes.NoteSurrogate
import app.notes.SettingsStore
import app.notes.SortOrder
import com.welnodor.notes.App
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.ItemMetadata
import model.ItemPinned
import model.ItemStatus
import model.ItemType
import model.Reminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schedule.Frequency
import recurrence.Recurrence
import java.security.Security
import java.util.Date

/** The rules the settings and the backup rest on: enum settings, the backup's JSON, the import's results. */
@RunWith(RobolectricTestRunner::class)
class BackupRulesTest {
    /**
     * The Robolectric application; its repositories back both the settings store and the backup
     * repository below.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val settings = SettingsStore(app)
    private val repository = BackupRepository(app.notesRepository, app.labelsRepository, settings)

    /**
     * Replaces any provider registered as AndroidKeyStore with AndroidKeyStoreProvider, so code
     * asking for that provider by name gets this one; removing it first matters because
     * addProvider does nothing when a provider of that name is already installed.
     */
    @Before
    fun keyStore() {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
    }

    /**
     * Runs importJson to completion with null as its second argument and returns its
     * DecryptResult.
     */
    private fun import(text: String) = runBlocking { repository.importJson(text, null) }

    private fun titles() = runBlocking { app.notesRepository.listNotes().map { it.note.title } }

    /**
     * One note in the backup's JSON form, with enum fields as numbers and metadata as an embedded
     * JSON string; the tests splice it into whole backups or edit single fields of it.
     */
    private val note = """{"type":0,"title":"Plan","content":"text","metadata":"{}","added":1,"modified":2,"status":0,"pinned":0}"""

    @Test
    fun enumSettingsReadBackWhatTheyWroteAndTheirDefaults() {
        // The defaults, read before anything is written.
        assertEquals(listOf(ListStyle.LIST, SortOrder.DESCENDING, DisplayOption.NORMAL, EditorStyle.DEFAULT),
            listOf(settings.listStyle, settings.sortDirection, settings.textSize, settings.editorStyle))
        settings.listStyle = ListStyle.GRID
        settings.sortDirection = SortOrder.ASCENDING
        settings.textSize = DisplayOption.SMALL
        settings.editorStyle = EditorStyle.MONOSPACE
        // A second store over the same application must see the writes, so they are persisted
        // rather than held in the first instance.
        val again = SettingsStore(app)
        assertEquals(listOf(ListStyle.GRID, SortOrder.ASCENDING, DisplayOption.SMALL, EditorStyle.MONOSPACE),
            listOf(again.listStyle, again.sortDirection, again.textSize, again.editorStyle))
    }

    @Test
    fun notesAndEnvelopesRoundTripThroughJson() {
        // ignoreUnknownKeys only tolerates extra fields; missing required ones still fail, as the
        // last two asserts show.
        val json = Json { ignoreUnknownKeys = true }
        val serializer = ListSerializer(NoteSurrogate.Companion.serializer())
        // The first note fills every field, including a repeating reminder and two label ids; the
        // second leaves recurrence null and labels empty.
        val notes = listOf(
            NoteSurrogate(ItemType.LIST, "List", "a\nb", ItemMetadata.ListMetadata(listOf(true, false)), Date(1), Date(2),
                ItemStatus.ARCHIVED, ItemPinned.PINNED, Reminder(Date(3), Recurrence(Frequency.WEEKLY, 2, 5), Date(4), 2, true), arrayListOf(5L, 6L)),
            NoteSurrogate(ItemType.TEXT, "Text", "c", ItemMetadata.BlankMetadata, Date(7), Date(8),
                ItemStatus.ACTIVE, ItemPinned.UNPINNED, Reminder(Date(9), null, Date(9), 0, false), arrayListOf<Long>()))
        val text = json.encodeToString(serializer, notes)
        assertEquals(notes, json.decodeFromString(serializer, text))
        // Defaults are left out: no labels for the second note.
        assertEquals(1, Regex("\"labels\"").findAll(text).count())
        val envelope = EncryptedNotesData("c2FsdA", "bm9uY2U", "Y2lwaGVy")
        val envelopeSerializer: KSerializer<Any> = EncryptedNotesData.Companion.serializer()
        assertEquals(envelope, json.decodeFromString(envelopeSerializer, json.encodeToString(envelopeSerializer, envelope)))
        // An envelope without ciphertext is rejected, and a note without pinned fails to decode,
        // so both fields are required.
        assertThrows(SerializationException::class.java) { json.decodeFromString(envelopeSerializer, """{"salt":"a","nonce":"b"}""") }
        assertThrows(SerializationException::class.java) { json.decodeFromString(serializer, "[" + note.replace(",\"pinned\":0", "") + "]") }
    }

    @Test
    fun importResultsOfFutureVersionBadDataBadFormatAndMissingKey() {
        // A higher version number is reported as FUTURE_VERSION, yet the next assert shows that
        // its note was still imported.
        assertEquals(DecryptResult.FUTURE_VERSION, import("""{"version":2,"notes":[$note],"labels":[],"colors":[]}"""))
        assertEquals(listOf("Plan"), titles())
        // An unknown type value makes the whole version 1 file BAD_DATA and adds nothing, while
        // text that is not JSON, or a backup without a version, counts as BAD_FORMAT.
        assertEquals(DecryptResult.BAD_DATA, import("""{"version":1,"notes":[${note.replace("\"type\":0", "\"type\":7")}]}"""))
        assertEquals(DecryptResult.BAD_FORMAT, import("notes"))
        assertEquals(DecryptResult.BAD_FORMAT, import("""{"notes":[]}"""))
        assertEquals(listOf("Plan"), titles())
        // The stored salt starts out different from the file's, so the check after the import
        // shows that it was taken from the file.
        assertFalse(settings.backupSalt == "c2FsdA")
        // An encrypted envelope that this app holds no key for is reported as
        // KEY_MISSING_OR_INCORRECT.
        assertEquals(DecryptResult.KEY_MISSING_OR_INCORRECT, import("""{"salt":"c2FsdA","nonce":"bm9uY2U","ciphertext":"Y2lwaGVy"}"""))
        // Without a key of its own the app derives the password's key with the file's salt.
        assertEquals("c2FsdA", settings.backupSalt)
    }
}
