/*
 * Checks the notes list in MainActivity: which notes it shows and in what order, how a card's text
 * is built, and what a tap, the add button, the app bar menu and shared text do. add writes each
 * note straight into the app's repository with a chosen modified time, type, status and pin state
 * before the activity starts. shown then waits for the expected card count and reads each card as
 * "title|content". Sort order and grid layout are read again by a second start(), which shows
 * whether they were kept.
 */
package app.ui.notes

import testing.idleUntil
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.billing.BillingManager
import app.notes.SettingsStore
import app.notes.SortOrder
import app.notes.insertRecordJob
import b3.b_2
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.main.MainActivity
import com.welnodor.notes.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import model.ItemMetadata
import model.ItemPinned
import model.ItemRecord
import model.ItemStatus
import model.ItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NotesFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun forgetBilling() {
        BillingManager.instance = null
        b_2.reset()
    }

    private fun add(title: String, modified: Long, type: ItemType = ItemType.TEXT, content: String = "",
                    status: ItemStatus = ItemStatus.ACTIVE, pinned: ItemPinned = ItemPinned.UNPINNED): Long = runBlocking {
        // A checklist gets two checked states, the first checked and the second not, which pair
        // with two content lines such as "milk\neggs".
        val metadata = if (type == ItemType.LIST) ItemMetadata.ListMetadata(listOf(true, false)) else ItemMetadata.BlankMetadata
        // Only the modified date varies between notes, and the added date is the epoch for all of
        // them.
        app.notesRepository.insertRecordJob(ItemRecord(0, type, title, content, metadata, Date(0), Date(modified), status, pinned, null))
    }

    /**
     * Each call builds a fresh activity over the same application and repository, which is how the
     * tests check what survives a restart.
     */
    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun MainActivity.notes(): NotesFragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments[0] as NotesFragment

    /** The title and text of each card the list shows, in order. */
    private fun NotesFragment.shown(count: Int): List<String> {
        // Waits on the count because the list fills asynchronously after the activity starts.
        idleUntil { binding.recyclerView.childCount == count }
        return (0 until binding.recyclerView.childCount).map { i ->
            val card = binding.recyclerView.getChildAt(i)
            // Reads the text the card actually shows, so for a checklist it includes the rendered
            // check marks.
            card.findViewById<TextView>(R.id.title)!!.text.toString() + "|" + card.findViewById<TextView>(R.id.content)!!.text
        }
    }

    @Test
    fun listShowsActiveNotesPinnedFirstThenLastModified() {
        add("Older", 1000, content = "Call Ann")
        add("Newer", 2000, ItemType.LIST, "milk\neggs")
        // This note is pinned but has the oldest time, so its first place can only come from
        // pinning.
        add("Pinned", 500, pinned = ItemPinned.PINNED)
        // This note is the newest but archived, so it must not appear at all.
        add("Archived", 3000, status = ItemStatus.ARCHIVED)
        // The checklist shows each line prefixed by ☑ or ☐ according to its metadata, and the
        // pinned note has empty content, hence the bare "Pinned|".
        assertEquals(listOf("Pinned|", "Newer|☑ milk\n☐ eggs", "Older|Call Ann"), start().notes().shown(3))
    }

    @Test
    fun sortOrderComesFromSettings() {
        add("Older", 1000)
        add("Newer", 2000)
        // Stored before start, so the list uses ascending order on its first load.
        SettingsStore(app).sortDirection = SortOrder.ASCENDING
        assertEquals(listOf("Older|", "Newer|"), start().notes().shown(2))
    }

    @Test
    fun tappingNoteOpensItInEditor() {
        add("First", 1000)
        val id = add("Second", 2000)
        val activity = start()
        activity.notes().shown(2)
        // Under the default order the first card is "Second", the newer note, so the editor must
        // open with that note's id.
        activity.notes().binding.recyclerView.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.editFragment, activity.navController().currentDestination!!.id)
        // The editor receives the note through the "noteId" argument of the back stack entry.
        assertEquals(id, activity.navController().currentBackStackEntry!!.arguments!!.getLong("noteId"))
    }

    @Test
    fun noteAddedWithAddButtonIsListedAndKeptAfterRestart() {
        val activity = start()
        activity.notes().binding.fab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // Text is typed straight into the editor's fields, and the back press that follows saves
        // the note.
        editor.findViewById<TextView>(R.id.edit_title)!!.text = "Shopping"
        editor.findViewById<TextView>(R.id.edit_content)!!.text = "Buy milk"
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.navController().currentDestination!!.id == R.id.notesFragment }
        assertEquals(listOf("Shopping|Buy milk"), activity.notes().shown(1))
        // A new activity reloads from the repository, so this shows the note was stored and not
        // only shown.
        assertEquals(listOf("Shopping|Buy milk"), start().notes().shown(1))
    }

    @Test
    fun checklistIsStartedFromTheAppBarMenu() {
        val activity = start()
        activity.notes().binding.toolbar.menu.performIdentifierAction(R.id.item_new_checklist, 0)
        idleUntil { activity.navController().currentDestination!!.id == R.id.editFragment }
        val editor = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // A checklist editor shows the item list and hides the plain content field. Both views are
        // polled because the editor sets them after it loads.
        idleUntil { editor.findViewById<View>(R.id.edit_items)!!.isVisible && !editor.findViewById<View>(R.id.edit_content)!!.isVisible }
    }

    @Test
    fun gridLayoutIsChosenInAppBarAndKept() {
        val notes = start().notes()
        // The default layout is one column. The layout action switches it to two, and a new
        // activity also starts with two, so the choice is stored.
        assertEquals(1, (notes.binding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount)
        notes.binding.toolbar.menu.performIdentifierAction(R.id.item_layout, 0)
        assertEquals(2, (notes.binding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(2, (start().notes().binding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount)
    }

    @Test
    fun sharedTextOpensInNewNote() {
        // Text shared to the splash screen the way another app's share would send it.
        val share = Intent(Intent.ACTION_SEND).setClass(app, SplashActivity::class.java)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy milk")
        Robolectric.buildActivity(SplashActivity::class.java, share).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent the splash screen started is used to build MainActivity, as a real hand-off
        // would.
        val activity = start(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        val arguments = activity.navController().currentBackStackEntry!!.arguments!!
        assertEquals(R.id.editFragment, activity.navController().currentDestination!!.id)
        // The editor opens with the shared text as its "content" argument and a "noteId" of 0.
        assertEquals("Buy milk" to 0L, arguments.getString("content") to arguments.getLong("noteId"))
    }
}
