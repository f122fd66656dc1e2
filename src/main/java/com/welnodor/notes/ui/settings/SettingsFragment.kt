/*
 * Builds the settings from R.xml.settings and ties preferences to actions: a nested editor screen,
 * export and import through the document pickers, licences, a theme change handler, and a password
 * dialog when encrypted export is switched on. Export and import hand the chosen document's stream
 * to BackupController, a view model given saved state. Its last-export time fills the export
 * summary, and its message and password events show a toast or the import password dialog.
 */
package com.welnodor.notes.ui.settings

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import app.backup.BackupController
import app.backup.BackupDialog
import app.backup.BackupRepository
import app.backup.ExportPasswordDialog
import app.notes.SettingsStore
import app.util.MultiDispatchHandler
import binding.ToolbarBinding
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import events.EventConstants
import preferencescreen.PreferenceScreenFragment
import settingsnav.NestedSettingsArgs
import java.io.Serializable
import java.util.Date

/** The settings: theme, notes list, editor and display, backup (export, import, encrypted export), licences. */
class SettingsFragment : PreferenceScreenFragment() {
    /**
     * Created on first use and kept across the fragment's recreations; its handle comes from this
     * fragment's saved state.
     */
    val backupController: BackupController by viewModels {
        object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val app = requireContext().applicationContext as App
                val settings = SettingsStore(app)
                return BackupController(app.notesRepository,
                    BackupRepository(app.notesRepository, app.labelsRepository, settings), settings, handle) as T
            }
        }
    }

    /**
     * A cancelled picker gives a null uri and nothing happens; otherwise the opened stream is
     * handed to exportData.
     */
    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri ->
        if (uri != null) backupController.exportData(requireContext().contentResolver.openOutputStream(uri)!!)
    }

    private val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) backupController.importData(requireContext().contentResolver.openInputStream(uri)!!)
    }

    override fun onCreatePreferences(rootKey: String?) {
        setPreferences(rootKey, R.xml.settings)
        onClick("editor_display") {
            findNavController().navigate(R.id.nestedSettingsFragment,
                NestedSettingsArgs(R.xml.settings_editor, getString(R.string.pref_editor_display)).toBundle())
        }
        // notes.json is only the suggested file name, which the user may change.
        onClick("export") { exportLauncher.launch("notes.json") }
        // The picker offers documents of any of these three MIME types.
        onClick("import") { importLauncher.launch(arrayOf("application/json", "text/plain", "application/octet-stream")) }
        onClick("licences") { findNavController().navigate(R.id.licencesFragment) }
        // Returning true lets the new theme value be saved after MultiDispatchHandler kind 0 has
        // handled it.
        findPreference<Preference>("theme")!!.setOnPreferenceChangeListener { preference, mode ->
            MultiDispatchHandler(0, requireContext()).onChange(preference, mode as Serializable)
            true
        }
        // Only switching on opens the password dialog; switching off is saved with no prompt.
        findPreference<Preference>("encrypted_export")!!.setOnPreferenceChangeListener { _, on ->
            if (on == true) ExportPasswordDialog().show(childFragmentManager, "export_password")
            true
        }
    }

    /**
     * Every key passed must exist in the loaded XML, or the !! throws; returning true marks the
     * click as handled.
     */
    private fun onClick(key: String, action: () -> Unit) {
        findPreference<Preference>(key)!!.setOnPreferenceClickListener { action(); true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = ToolbarBinding.bind(view).toolbar
        toolbar.setTitle(R.string.settings)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val export = findPreference<Preference>("export")!!
        // Zero means never exported; otherwise the summary shows the date and the time in the
        // device's formats, joined by a space, with 14:05 or 2:05 PM depending on the clock
        // setting.
        backupController.lastExport.observe(viewLifecycleOwner) { time ->
            export.summary = if (time == 0L) getString(R.string.pref_export_never)
            else getString(R.string.pref_export_last, DateFormat.getDateFormat(requireContext()).format(Date(time)) + " " +
                DateFormat.getTimeFormat(requireContext()).format(Date(time)))
        }
        EventConstants.observe(backupController.messageEvent, viewLifecycleOwner) {
            Toast.makeText(requireContext(), it as Int, Toast.LENGTH_SHORT).show()
        }
        EventConstants.observe(backupController.passwordPrompt, viewLifecycleOwner) {
            BackupDialog().show(childFragmentManager, "import_password")
        }
    }
}
