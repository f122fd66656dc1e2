package app.backup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notes.CryptoConfig
import app.notes.DecryptResult
import app.notes.NoteRepository
import app.notes.SettingsStore
import app.notes.model.Wrapper
import com.welnodor.notes.reminder.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** The settings screen's backup: export, import (asking for the password of an encrypted file), the export key. */
class BackupController(
    @JvmField val repository: NoteRepository,
    @JvmField val backupRepository: BackupRepository,
    @JvmField val preferences: SettingsStore,
    @JvmField val savedState: SavedStateHandle,
    private val config: CryptoConfig = CryptoConfig(),
) : ViewModel() {
    @JvmField val lastExport = MutableLiveData(preferences.lastExportTime)
    @JvmField val passwordPrompt = MutableLiveData<Wrapper>()
    /** Messages to show: Wrappers of string ids. */
    @JvmField val messageEvent = MutableLiveData<Wrapper>()
    @JvmField val notesRefresh = MutableLiveData<Wrapper>()
    @JvmField val remindersRefresh = MutableLiveData<Wrapper>()
    /** The text of an encrypted file waiting for its password. */
    var pendingJson: String = savedState.get<String>("importedJsonData") ?: ""

    fun showMessage(resId: Int) = messageEvent.postValue(Wrapper(resId))

    fun exportData(output: OutputStream) = viewModelScope.launch(Dispatchers.IO) { DataExporter(this@BackupController, output).run() }

    fun importData(input: InputStream) = viewModelScope.launch(Dispatchers.IO) { JsonImporter(input, this@BackupController).run() }

    fun importWithPassword(password: String) = viewModelScope.launch(Dispatchers.IO) { ImportDecryptor(this@BackupController, password).run() }

    /** Exports are encrypted from now on with a key from this password and a new salt. */
    fun setExportPassword(password: String) = viewModelScope.launch(Dispatchers.IO) {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        preferences.backupSalt = BackupRepository.encode(salt)
        backupRepository.storeKey(deriveKey(password, salt))
    }

    fun deriveKey(passphrase: String, salt: ByteArray): Key {
        val spec = PBEKeySpec(passphrase.toCharArray(), salt, config.iterations, config.keyBits)
        return SecretKeySpec(SecretKeyFactory.getInstance(config.derivation).generateSecret(spec).encoded, "AES")
    }

    fun handleImportResult(result: DecryptResult) {
        showMessage(when (result) {
            DecryptResult.SUCCESS -> R.string.import_success
            DecryptResult.BAD_FORMAT -> R.string.import_bad_format
            DecryptResult.BAD_DATA -> R.string.import_bad_data
            DecryptResult.FUTURE_VERSION -> R.string.import_future_version
            DecryptResult.KEY_MISSING_OR_INCORRECT -> R.string.import_bad_key
        })
        viewModelScope.launch(Dispatchers.IO) { PostImportSync(result, this@BackupController).run() }
    }
}
