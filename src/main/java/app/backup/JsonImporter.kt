/*
 * Reads the whole stream as UTF-8 and imports it without a key; a missing-or-wrong-key result on
 * API 26+ raises a password prompt and holds the JSON for ImportDecryptor, anything else goes to
 * the host.
 */
package app.backup

import android.os.Build
import app.notes.DecryptResult as ImportResult
import app.notes.model.Wrapper
import com.welnodor.notes.reminder.R
import java.io.InputStream
import java.io.InputStreamReader

class JsonImporter(
    private val stream: InputStream,
    private val host: BackupController,
) {
    suspend fun run() {
        val json = try {
            InputStreamReader(stream, Charsets.UTF_8).buffered().readText()
        } catch (e: Exception) {
            return host.showMessage(R.string.import_bad_input)
        }

        val result = host.backupRepository.importJson(json, null)
        // Below API 26 a key error is passed to the host like any other result.
        if (result == ImportResult.KEY_MISSING_OR_INCORRECT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Ask for the key and keep the data for the next attempt
            host.passwordPrompt.postValue(Wrapper(Unit))
            host.pendingJson = json
            host.savedState.set("importedJsonData", json)
        } else {
            host.handleImportResult(result)
        }
    }
}
