/*
 * Runs the settings and backup features end to end through the real app under Robolectric: each
 * test enters through SplashActivity into MainActivity, opens Settings from the navigation drawer
 * and works the preferences as a user would. File pickers are answered by registering streams on
 * the shadow content resolver and delivering a result for the request the preference started, so
 * export and import read and write real files under the app's files directory. Since work finishes
 * asynchronously, most steps wait with idleUntil on a visible outcome such as a toast, a showing
 * dialog or the current screen. Notes are seeded through the repositories and removed with SQL
 * before imports.
 */
package com.welnodor.notes.ui.settings

import testing.idleUntil
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.billing.BillingManager
import app.notes.CryptoConfig
import app.notes.SettingsStore
import app.notes.model.ThemeMode
import app.notes.insertRecordJob
import app.ui.notes.NotesFragment
import b3.b_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.main.MainActivity
import com.welnodor.notes.ui.splash.SplashActivity
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import model.ItemMetadata
import model.ItemPinned
import model.ItemRecord
import model.ItemStatus
import model.ItemType
import model.Label
import model.NoteLabelRef
import model.Reminder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import schedule.Frequency
import recurrence.Recurrence
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.Security
import java.util.Date

/** Settings and backup, each job from the launcher as a user reaches it: the drawer's Settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Export target folder, created up front so the tests can write notes.json into it.
     */
    private val dir = File(app.filesDir, "backups").apply { mkdirs() }

    /**
     * The same provider swap that emptyApp repeats, so lookups of the name AndroidKeyStore reach
     * AndroidKeyStoreProvider.
     */
    @Before
    fun keyStore() {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
    }

    /**
     * The default night mode is process-wide and the theme test changes it, so it is put back
     * here; BillingManager.instance and b_2 are cleared for the next test too.
     */
    @After
    fun forgetBilling() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        BillingManager.instance = null
        b_2.reset()
    }

    /**
     * Inserts an active text note whose content is built from its title, then links it to labelId
     * when one is given; the reminder is stored as passed.
     */
    private fun note(title: String, labelId: Long? = null, reminder: Reminder? = null) = runBlocking {
        val id = app.notesRepository.insertRecordJob(ItemRecord(0, ItemType.TEXT, title, "text of $title", ItemMetadata.BlankMetadata,
            Date(1000), Date(2000), ItemStatus.ACTIVE, ItemPinned.UNPINNED, reminder))
        if (labelId != null) app.labelsRepository.addLabelRefs(listOf(NoteLabelRef(id, labelId)))
    }

    private fun notes() = runBlocking { app.notesRepository.listNotes() }

    /**
     * The splash screen starts first and the looper is drained so that it can launch MainActivity;
     * that launch intent then builds MainActivity, so the app is entered as from the launcher.
     */
    private fun start(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * The destination fragment that the nav host shows now.
     */
    private fun MainActivity.screen(): Fragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.settings(): SettingsFragment {
        binding.navigationView.menu.performIdentifierAction(R.id.drawer_item_settings, 0)
        // Waiting for a view as well as the type keeps callers from reading preferences before the
        // screen is created.
        idleUntil { screen() is SettingsFragment && screen().view != null }
        return screen() as SettingsFragment
    }

    private fun PreferenceFragmentCompat.click(key: String) = findPreference<Preference>(key)!!.performClick()

    /**
     * Waits until the latest toast shows the given string; earlier toasts with other text don't
     * end the wait.
     */
    private fun toast(resId: Int) = idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(resId) }

    /** Answers the file picker the preference opened with a file (or one that fails to read and write). */
    private fun Activity.pick(file: File?) {
        // A null file gets a URI named broken, whose streams throw IOException on the first write
        // or read, to drive the failure paths.
        val uri = Uri.parse("content://files/" + (file?.name ?: "broken"))
        val resolver = shadowOf(contentResolver)
        if (file == null) {
            resolver.registerOutputStream(uri, object : OutputStream() { override fun write(b: Int) = throw IOException() })
            resolver.registerInputStream(uri, object : InputStream() { override fun read(): Int = throw IOException() })
        } else {
            // Suppliers open a new stream on each request, so the same file can be written by
            // export and read back by a later import.
            resolver.registerOutputStreamSupplier(uri) { FileOutputStream(file) }
            resolver.registerInputStreamSupplier(uri) { FileInputStream(file) }
        }
        // The preference must already have launched its picker: the pending request is taken and
        // answered with RESULT_OK and the URI as data.
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun SettingsFragment.dialog(): AlertDialog {
        // Waits for a showing dialog among the fragment's children, then returns the last one
        // added, so a prompt opened after an earlier dialog is the one returned.
        idleUntil { childFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        return (childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).dialog as AlertDialog
    }

    /**
     * Export counts as done only when the success toast appears.
     */
    private fun SettingsFragment.export(into: File) {
        click("export")
        requireActivity().pick(into)
        toast(R.string.export_success)
    }

    private fun emptyApp() {
        // Empties notes and labels in the database, installs a new key store provider instance and
        // removes the saved backup salt, so the import that follows starts without those notes and
        // without the salt.
        app.database.openHelper.writableDatabase.run { execSQL("DELETE FROM notes"); execSQL("DELETE FROM labels") }
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
        SettingsStore(app).sharedPreferences.edit().remove("backup_salt").commit()
    }

    @Test
    fun settingsOpenFromTheDrawerAndANestedScreenWithItsTitle() {
        val settings = start().settings()
        // The top-level screen's toolbar carries the settings title.
        assertEquals(app.getString(R.string.settings), settings.requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.title)
        // editor_display opens a nested screen with its own toolbar title and the text_size
        // preference.
        settings.click("editor_display")
        val activity = settings.requireActivity() as MainActivity
        idleUntil { activity.screen() is NestedSettingsFragment && activity.screen().view != null }
        val nested = activity.screen() as NestedSettingsFragment
        assertEquals(app.getString(R.string.pref_editor_display), nested.requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.title)
        assertTrue(nested.findPreference<Preference>("text_size") != null)
    }

    @Test
    fun themeChangeSetsTheNightModeAndIsKept() {
        val theme = start().settings().findPreference<ListPreference>("theme")!!
        // Each value maps to a fixed night mode: dark to MODE_NIGHT_YES, light to MODE_NIGHT_NO,
        // and the mode must change as soon as the pick is accepted.
        for ((value, mode) in listOf("dark" to AppCompatDelegate.MODE_NIGHT_YES, "light" to AppCompatDelegate.MODE_NIGHT_NO)) {
            // As the preference's dialog does with a pick.
            if (theme.callChangeListener(value)) theme.value = value
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        }
        // A new store reads LIGHT, the last pick, so the choice is saved and not only applied.
        assertEquals(ThemeMode.LIGHT, SettingsStore(app).theme)
    }

    @Test
    fun enumSettingsAreKeptAndReadByTheirScreens() {
        // Inserted out of order, so that only the title sort can produce a, b, c.
        note("b"); note("a"); note("c")
        val activity = start()
        val settings = activity.settings()
        // Values are set on the preferences directly, without opening their dialogs.
        settings.findPreference<ListPreference>("list_style")!!.value = "grid"
        settings.findPreference<ListPreference>("sort_field")!!.value = "title"
        settings.findPreference<ListPreference>("sort_direction")!!.value = "ascending"
        settings.click("editor_display")
        idleUntil { activity.screen() is NestedSettingsFragment && activity.screen().view != null }
        (activity.screen() as NestedSettingsFragment).findPreference<ListPreference>("text_size")!!.value = "large"
        (activity.screen() as NestedSettingsFragment).findPreference<ListPreference>("editor_font")!!.value = "monospace"
        // Read at once by the open notes list, and kept: the next start's notes list reads them.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed() }
        // Two back presses leave the nested screen and then settings, returning to the notes list;
        // the same checks then run on a freshly started app.
        for (next in listOf(activity, start())) {
            idleUntil { next.screen() is NotesFragment && next.screen().view != null }
            val list = (next.screen() as NotesFragment).binding.recyclerView
            val titles = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!! } }
            // Polled because the rows may be laid out before the new sort reaches them.
            idleUntil { titles().map { it.text.toString() } == listOf("a", "b", "c") }
            val layout = list.layoutManager
            // Either grid layout manager passes, as long as it has two spans.
            assertEquals(2, if (layout is StaggeredGridLayoutManager) layout.spanCount else (layout as GridLayoutManager).spanCount)
            // The large size is expected as 20 sp: at a scaledDensity of 2 the title must measure
            // 40 px, within half a pixel.
            assertEquals(20 * app.resources.displayMetrics.scaledDensity, titles()[0].textSize, 0.5f)
            assertEquals(Typeface.MONOSPACE, titles()[0].typeface)
        }
    }

    @Test
    fun exportWritesTheNotesAndKeepsTheTime() {
        // insertOrUpdate returns the new label's id, which note() links to the note.
        val work = runBlocking { app.labelsRepository.insertOrUpdate(Label(0, "Work", false)) }
        note("Plan", work, Reminder(Date(5000), Recurrence(Frequency.DAILY), Date(6000), 1, false))
        val settings = start().settings()
        val file = File(dir, "notes.json")
        settings.export(file)
        val text = file.readText()
        // The one-argument daily recurrence is expected in the file as DAILY;1, next to the note
        // title and the label name.
        assertTrue(text.contains("\"Plan\"") && text.contains("\"Work\"") && text.contains("DAILY;1"))
        assertTrue(SettingsStore(app).lastExportTime > 0)
        // The summary is updated asynchronously after the export time is saved, hence the wait.
        idleUntil { settings.findPreference<Preference>("export")!!.summary.toString().startsWith("Last export") }
        settings.click("export")
        // A second export into the broken URI must report failure.
        settings.requireActivity().pick(null)
        toast(R.string.export_fail)
    }

    @Test
    fun importBringsTheNotesBackIntoAnEmptyApp() {
        val work = runBlocking { app.labelsRepository.insertOrUpdate(Label(0, "Work", false)) }
        note("Plan", work)
        val settings = start().settings()
        val file = File(dir, "notes.json")
        settings.export(file)
        // The export file stays, while the app loses its notes, labels and salt.
        emptyApp()
        settings.click("import")
        settings.requireActivity().pick(file)
        toast(R.string.import_success)
        // The imported note must come back with the name Work in the list its reminders property
        // gives.
        assertEquals(listOf("Plan" to listOf("Work")), notes().map { it.note.title to it.reminders.map { l -> l.name } })
        settings.click("import")
        settings.requireActivity().pick(null)
        // A file that cannot be read ends with the bad input toast.
        toast(R.string.import_bad_input)
    }

    @Test
    fun encryptedExportAsksAPasswordTwiceAndItsImportAsksForIt() {
        note("Secret plan")
        val settings = start().settings()
        val switch = settings.findPreference<SwitchPreferenceCompat>("encrypted_export")!!
        // Cancelled: the switch goes off again.
        switch.performClick()
        // The first dialog's negative button.
        settings.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { !switch.isChecked }
        switch.performClick()
        val dialog = settings.dialog()
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Two entries differing only in case count as unequal: OK is disabled and the repeat field
        // shows the matching error.
        dialog.findViewById<TextInputEditText>(R.id.password_input)!!.setText("pass")
        dialog.findViewById<TextInputEditText>(R.id.password_repeat_input)!!.setText("pasS")
        idleUntil { !ok.isEnabled && dialog.findViewById<TextInputLayout>(R.id.password_repeat_layout)!!.error ==
            app.getString(R.string.encrypted_export_password_matching_error) }
        dialog.findViewById<TextInputEditText>(R.id.password_repeat_input)!!.setText("pass")
        // OK is enabled again once both entries match.
        idleUntil { ok.isEnabled }
        ok.performClick()
        // The setup finishes in the background; it is done when a salt is saved and a key store
        // loads.
        idleUntil { SettingsStore(app).backupSalt != null && runBlocking { app.notesRepository.loadKeyStore(CryptoConfig()) } != null }
        assertTrue(switch.isChecked)
        val file = File(dir, "notes.json")
        settings.export(file)
        // The encrypted file holds a ciphertext field and not the note title in plain text.
        assertTrue(file.readText().contains("ciphertext") && !file.readText().contains("Secret"))
        emptyApp()
        // The wrong password comes first and must give the bad key toast and import nothing, as
        // the final title list shows; the right one then restores the note.
        for (password in listOf("wrong", "pass")) {
            settings.click("import")
            settings.requireActivity().pick(file)
            val prompt = settings.dialog()
            prompt.findViewById<TextInputEditText>(R.id.password_input)!!.setText(password)
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            toast(if (password == "wrong") R.string.import_bad_key else R.string.import_success)
        }
        assertEquals(listOf("Secret plan"), notes().map { it.note.title })
    }

    @Test
    fun licencesListTheLibrariesTheAppUses() {
        val settings = start().settings()
        settings.click("licences")
        val activity = settings.requireActivity() as MainActivity
        idleUntil { activity.screen() is LicencesFragment }
        // Looked up on each call, because the fragment's view and list appear only after it loads.
        val list = { activity.screen().view?.findViewById<RecyclerView>(com.mikepenz.aboutlibraries.R.id.cardListView) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 1 }
        // Each position is bound into a newly created holder rather than read from laid-out
        // children, so rows off screen count too; a row without a libraryName view gives the
        // string "null".
        val names = (0 until list()!!.adapter!!.itemCount).map { position ->
            val holder = list()!!.adapter!!.let { it.createViewHolder(list()!!, it.getItemViewType(position)).also { h -> it.bindViewHolder(h, position) } }
            holder.itemView.findViewById<TextView>(com.mikepenz.aboutlibraries.R.id.libraryName)?.text.toString()
        }
        // Only these four names must appear; other entries may be listed too.
        assertTrue(names.containsAll(listOf("AboutLibraries", "Material Components for Android", "Room", "kotlinx.serialization")))
    }
}
