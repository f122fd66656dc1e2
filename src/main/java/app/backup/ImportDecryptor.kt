/*
 * Retries a held import with a key derived from the passphrase and the stored salt, then clears
 * the held JSON in memory and saved state whatever the result.
 */
package app.backup

import android.util.Base64

class ImportDecryptor(
    private val host: BackupController,
    private val passphrase: String,
) {
    suspend fun run() {
        val salt = Base64.decode(host.preferences.backupSalt, Base64.NO_PADDING or Base64.NO_WRAP)
        val javaTypeParam = host.deriveKey(passphrase, salt!!)
        val result = host.backupRepository.importJson(host.pendingJson, javaTypeParam)
        host.pendingJson = ""
        host.savedState.set("importedJsonData", "")
        host.handleImportResult(result)
    }
}
