/*
 * Serializes the backup repository to JSON and writes it as UTF-8 to the stream, showing separate
 * messages for serialization failure, write failure and success.
 */
package app.backup

import com.welnodor.notes.reminder.R
import java.io.OutputStream

class DataExporter(
    private val host: BackupController,
    private val label: OutputStream,
) {
    suspend fun run() {
        val stringData: String = try {
            host.backupRepository.exportJson()
        } catch (e: Exception) {
            return host.showMessage(R.string.export_serialization_fail)
        }

        try {
            label.use { it.write(stringData.toByteArray(Charsets.UTF_8)) }
            host.showMessage(R.string.export_success)

            // Reached only after the write and the success message, so a failed write leaves the
            // stored and posted export time unchanged.
            val time = System.currentTimeMillis()
            host.preferences.lastExportTime = time
            host.lastExport.postValue(time)
        } catch (e: Exception) {
            host.showMessage(R.string.export_fail)
        }
    }
}
