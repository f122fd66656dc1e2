/*
 * Drives the main activity under Robolectric to check how notes move between the active, archived
 * and deleted lists, and what share, copy, multi-select and undo do to them. Each test seeds the
 * repository with add, which blocks until the record is stored, then starts MainActivity and calls
 * titles to wait until the list shows the expected number of cards before acting. Actions go
 * either through the editor, where actInEditor taps a card and waits for the note's status to
 * load, or through the list's selection app bar, where actInList long-presses a card.
 */
package app.ui.notes

import testing.idleUntil
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingManager
import app.notes.insertRecordJob
import app.notes.model.changeStatus
import app.notes.model.undoStatusChange
import app.reminder.ui.CopyTitles
import b3.b_2
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.reminder.databinding.FragmentEditBinding
import com.welnodor.notes.ui.edit.EditFragment
import com.welnodor.notes.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import model.ItemMetadata
import model.ItemPinned
import model.ItemRecord
import model.ItemStatus
import model.ItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NoteStatusTest {
    /**
     * The helpers share this application object, and the activity reads the same repository, so
     * records added here appear in its lists.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun forgetBilling() {
        // Clears the static BillingManager reference so it does not carry over from one test into
        // the next.
        BillingManager.instance = null
        b_2.reset()
    }

    /**
     * Uses id 0 and the epoch for both dates, and returns the Long that status and getNoteById
     * later take as the note's id. runBlocking makes the insert finish before the activity starts,
     * so the first list load already sees it.
     */
    private fun add(title: String, status: ItemStatus = ItemStatus.ACTIVE, content: String = ""): Long = runBlocking {
        app.notesRepository.insertRecordJob(ItemRecord(0, ItemType.TEXT, title, content, ItemMetadata.BlankMetadata,
            Date(0), Date(0), status, ItemPinned.UNPINNED, null))
    }

    /**
     * Reads the stored status straight from the repository, bypassing the UI. It is null when no
     * record with that id exists, as after delete forever.
     */
    private fun status(id: Long) = runBlocking { app.notesRepository.getNoteById(id)?.note?.status }

    /**
     * With a saved Bundle the activity is set up as if it were being restored, which lets the
     * drawer test check that the chosen list survives a restart.
     */
    private fun start(state: Bundle? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).run { if (state == null) setup() else setup(state) }.get()

    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The cast fails if the first child of the nav host is not the list fragment.
     */
    private fun MainActivity.notes() = host().childFragmentManager.fragments[0] as NotesFragment

    /** The titles of the cards the list shows, once it shows count of them, sorted. */
    private fun MainActivity.titles(count: Int): List<String> {
        // Waits for both the destination and the child count, because after a back press or a
        // drawer switch the old cards can stay laid out for a moment. For example, titles(0)
        // returns only once the archived card has left the active list.
        idleUntil { host().navController.currentDestination!!.id == R.id.notesFragment && notes().binding.recyclerView.childCount == count }
        val list = notes().binding.recyclerView
        // Sorting means the check does not depend on the list's own order, which these tests do
        // not assert.
        return (0 until count).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }.sorted()
    }

    /**
     * Runs the drawer item's action as a tap would.
     */
    private fun MainActivity.drawer(itemId: Int) = binding.navigationView.menu.performIdentifierAction(itemId, 0)

    private fun MainActivity.card(title: String): View {
        val list = notes().binding.recyclerView
        // first throws NoSuchElementException if no laid-out card has that title, so callers wait
        // with titles before they look a card up.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)!!.text == title }
    }

    /** Taps the note's card, and acts on the note in the editor that opens. */
    private fun MainActivity.actInEditor(title: String, itemId: Int) {
        card(title).performClick()
        // This is a lambda rather than a value because the editor fragment only exists once the
        // navigation started by the click has run.
        val editor = { host().childFragmentManager.primaryNavigationFragment as? EditFragment }
        // Waiting for the status means the menu action runs against the note once the editor has
        // loaded it.
        idleUntil { editor()?.editViewModel?.noteStatus?.value != null }
        FragmentEditBinding.bind(editor()!!.requireView()).toolbar.menu.performIdentifierAction(itemId, 0)
        // Runs the queued main-thread work, such as the navigation back to the list, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null while no snackbar is shown.
     */
    private fun MainActivity.snackbar() = findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun archivedInEditorLeavesListShowsUnderArchivedAndUndoBringsItBack() {
        add("Plan")
        val activity = start()
        activity.titles(1)
        activity.actInEditor("Plan", R.id.item_archive)
        // The snackbar's time runs with the waits below, so its undo is taken as soon as it shows.
        idleUntil { activity.snackbar() == "Note archived" }
        // The undo button is looked up now, while the snackbar still shows, and is clicked only
        // after the drawer switch.
        val undo = activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!
        // The archived note has left the active list, and the next lines find it under the
        // archived list.
        assertEquals(emptyList<String>(), activity.titles(0))
        activity.drawer(R.id.drawer_item_archived)
        assertEquals(listOf("Plan"), activity.titles(1))
        undo.performClick()
        // Undo moves the note back, so the archived list is empty again.
        assertEquals(emptyList<String>(), activity.titles(0))
        activity.drawer(R.id.drawer_item_notes)
        assertEquals(listOf("Plan"), activity.titles(1))
    }

    @Test
    fun deletedNoteIsRestoredWithMessageOrDeletedForever() {
        add("Plan")
        // This note is already deleted, so it shows only under the deleted list, and it is the one
        // deleted forever further down.
        val old = add("Old", ItemStatus.DELETED)
        val activity = start()
        activity.titles(1)
        // A long press starts selection, which puts the delete action in the list's app bar.
        activity.card("Plan").performLongClick()
        activity.notes().binding.toolbar.menu.performIdentifierAction(R.id.item_delete, 0)
        // Waits for the note to leave the active list before switching to the deleted list.
        activity.titles(0)
        activity.drawer(R.id.drawer_item_deleted)
        assertEquals(listOf("Old", "Plan"), activity.titles(2))
        activity.actInEditor("Plan", R.id.item_restore)
        idleUntil { activity.snackbar() == "Note restored" }
        // Back leaves the editor for the deleted list, which no longer holds the restored note.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("Old"), activity.titles(1))
        activity.card("Old").performLongClick()
        activity.notes().binding.toolbar.menu.performIdentifierAction(R.id.item_delete_forever, 0)
        activity.titles(0)
        // Delete forever removes the record itself, so the lookup returns null rather than a
        // DELETED status.
        assertNull(status(old))
        activity.drawer(R.id.drawer_item_notes)
        assertEquals(listOf("Plan"), activity.titles(1))
    }

    @Test
    fun drawerSwitchesListChecksItAndKeepsItAfterRestart() {
        add("Active")
        add("Archived", ItemStatus.ARCHIVED)
        add("Deleted", ItemStatus.DELETED)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(listOf("Active"), activity.titles(1))
        assertFalse(activity.binding.navigationView.menu.findItem(R.id.drawer_item_edit_labels).isVisible)
        activity.drawer(R.id.drawer_item_deleted)
        assertEquals(listOf("Deleted"), activity.titles(1))
        assertEquals(R.id.drawer_item_deleted, activity.binding.navigationView.checkedItem!!.itemId)
        // The saved state goes through a parcel, as when the system restarts the activity.
        val parcel = Parcel.obtain()
        // saveInstanceState fills the bundle the way the system does before it stops the activity.
        Bundle().also { controller.saveInstanceState(it) }.writeToParcel(parcel, 0)
        // Rewinds the parcel so that createFromParcel reads from its start.
        parcel.setDataPosition(0)
        // The class loader lets the bundle unparcel the app's own saved classes when the restored
        // activity reads it.
        val state = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        val restarted = start(state)
        assertEquals(listOf("Deleted"), restarted.titles(1))
        assertEquals(R.id.drawer_item_deleted, restarted.binding.navigationView.checkedItem!!.itemId)
        // The restored list also keeps the deleted list's title in its app bar.
        assertEquals("Deleted", restarted.notes().binding.toolbar.title)
    }

    /** Presses the note's card long, and acts on it from the list's app bar. */
    private fun MainActivity.actInList(title: String, itemId: Int) {
        card(title).performLongClick()
        // Checks that the action is offered in the selection app bar before invoking it.
        assertTrue(notes().binding.toolbar.menu.findItem(itemId).isVisible)
        notes().binding.toolbar.menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sharedNoteGoesToChooserWithItsTitleAndText() {
        add("Plan", content = "Walk")
        val activity = start()
        activity.titles(1)
        // Runs the same check twice, once from the editor and once from the list.
        for (inEditor in listOf(true, false)) {
            if (inEditor) activity.actInEditor("Plan", R.id.item_share) else activity.actInList("Plan", R.id.item_share)
            // Robolectric records the chooser intent instead of launching it, and the SEND intent
            // it wraps is carried in EXTRA_INTENT.
            val chooser = shadowOf(activity).nextStartedActivity
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The note's title goes out as the subject and its content as the text.
            assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "Plan", "Walk"),
                listOf(chooser.action, send.action, send.getStringExtra(Intent.EXTRA_SUBJECT), send.getStringExtra(Intent.EXTRA_TEXT)))
            // Only the editor path has left the list, so only that round needs a back press before
            // the next one.
            if (inEditor) activity.onBackPressedDispatcher.onBackPressed()
            activity.titles(1)
        }
    }

    @Test
    fun copiedNoteIsListedUnderItsCopyTitle() {
        add("Plan", content = "Walk")
        val activity = start()
        activity.titles(1)
        activity.actInEditor("Plan", R.id.item_copy)
        // Copying from the editor adds a second note with the copy suffix on its title.
        assertEquals(listOf("Plan", "Plan - Copy"), activity.titles(2))
        // Copying a copy numbers the next one, so "Plan - Copy" gives "Plan - Copy 2" rather than
        // "Plan - Copy - Copy".
        activity.actInList("Plan - Copy", R.id.item_copy)
        assertEquals(listOf("Plan", "Plan - Copy", "Plan - Copy 2"), activity.titles(3))
    }

    @Test
    fun copyTitlesAreNumbered() {
        // The second and third arguments are the fallback title and the copy word. A blank title
        // such as " " takes the fallback, giving "Untitled - Copy".
        fun copy(title: String) = CopyTitles.makeCopyTitle(title, "Untitled", "Copy")
        // A number already on the copy is raised by one, so "Plan - Copy 2" becomes "Plan - Copy
        // 3".
        assertEquals(listOf("Plan - Copy", "Plan - Copy 2", "Plan - Copy 3", "Untitled - Copy"),
            listOf(copy("Plan"), copy("Plan - Copy"), copy("Plan - Copy 2"), copy(" ")))
    }

    @Test
    fun selectedNotesChangeStatusTogether() {
        listOf("One", "Two", "Three").forEach { add(it) }
        val activity = start()
        activity.titles(3)
        // The long press starts selection with One, and the ordinary click then adds Two to the
        // selection instead of opening it.
        activity.card("One").performLongClick()
        activity.card("Two").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 selected", activity.notes().binding.toolbar.title)
        // Share is hidden while more than one note is selected.
        assertFalse(activity.notes().binding.toolbar.menu.findItem(R.id.item_share).isVisible)
        activity.notes().binding.toolbar.menu.performIdentifierAction(R.id.item_archive, 0)
        idleUntil { activity.snackbar() == "Notes archived" }
        // Once the snackbar is in, the add button rests above it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The view two levels above the snackbar text is taken as the snackbar itself, and its top
        // plus its translation is where it sits on screen.
        val snackbar = activity.findViewById<View>(com.google.android.material.R.id.snackbar_text)!!.parent.parent as View
        val fab = activity.notes().binding.fab
        // The button must be moved up (negative translation), and its bottom after the move must
        // not pass below the snackbar's top.
        assertTrue(fab.translationY < 0 && fab.bottom + fab.translationY <= snackbar.top + snackbar.translationY)
        assertEquals(listOf("Three"), activity.titles(1))
        activity.drawer(R.id.drawer_item_archived)
        assertEquals(listOf("One", "Two"), activity.titles(2))
    }

    @Test
    fun undoGivesEachNoteItsOldStatus() {
        // The two notes start with different statuses, so undo passes only if it restores each
        // note's own status rather than one shared value.
        val ids = listOf(add("A"), add("B", ItemStatus.ARCHIVED))
        val viewModel = start().viewModel.value
        // Calls the view model directly with both notes fetched from the repository, bypassing
        // selection in the UI.
        viewModel.changeStatus(runBlocking { ids.map { app.notesRepository.getNoteById(it)!!.note } }, ItemStatus.DELETED)
        // The change is written asynchronously, so the test polls until both notes read back as
        // deleted.
        idleUntil { ids.map(::status) == listOf(ItemStatus.DELETED, ItemStatus.DELETED) }
        viewModel.undoStatusChange()
        // After undo, A must be ACTIVE again and B ARCHIVED again.
        idleUntil { ids.map(::status) == listOf(ItemStatus.ACTIVE, ItemStatus.ARCHIVED) }
    }
}
