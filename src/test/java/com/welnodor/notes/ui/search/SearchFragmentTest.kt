/*
 * Drives the search screen of a live MainActivity under Robolectric, opened the way a user opens
 * it from the notes list's toolbar. Each test seeds notes straight into the app's repository,
 * opens search, types through the real SearchView and reads back what the RecyclerView rows show.
 * So the assertions cover query cleaning, the grouping of archived results, selection actions and
 * navigation together. Every UI step is followed by idle(), which runs the main looper's posted
 * work so that its effects can be checked.
 */
package com.welnodor.notes.ui.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingManager
import app.notes.insertRecordJob
import app.ui.notes.NotesFragment
import b3.b_2
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    /**
     * Built anew for each test, since JUnit makes a new instance per test method; setup() takes
     * the activity through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The nav host whose child fragment manager holds the current screen; its
     * primaryNavigationFragment is the destination on top.
     */
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Clears BillingManager.instance and resets b_2 after each test, so the next test's fresh
     * activity does not start from what this one left.
     */
    @After
    fun forgetBilling() {
        BillingManager.instance = null
        b_2.reset()
    }

    /**
     * Inserts a text note with id 0 and an added date at the epoch, blocking until the insert
     * finishes, and returns insertRecordJob's result, which the tests use as the note id. modified
     * is the change time in milliseconds, so 1 marks a note changed after one left at 0.
     */
    private fun add(title: String, content: String, status: ItemStatus = ItemStatus.ACTIVE, modified: Long = 0) = runBlocking {
        (activity.application as App).notesRepository.insertRecordJob(
            ItemRecord(0, ItemType.TEXT, title, content, ItemMetadata.BlankMetadata, Date(0), Date(modified), status, ItemPinned.UNPINNED, null))
    }

    /**
     * Runs the main looper's due tasks and moves its clock 10 ms forward; work on other threads is
     * waited for separately in type().
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    /** Opens search from the notes list's toolbar. */
    private fun openSearch(): SearchFragment {
        (host.childFragmentManager.primaryNavigationFragment as NotesFragment).binding.toolbar.menu.performIdentifierAction(R.id.item_search, 0)
        // Navigation to search is posted, so the primary navigation fragment changes only after
        // the looper runs.
        idle()
        return host.childFragmentManager.primaryNavigationFragment as SearchFragment
    }

    /** Types the text into the search field; what the results show then: headers, and notes as title|text. */
    private fun SearchFragment.type(text: String): List<String> {
        // Compared by reference below: the loop waits until the view model publishes a different
        // list object, not merely an equal one.
        val before = getViewModel().items.value
        (binding.toolbar.menu.findItem(R.id.item_search_edt).actionView as SearchView).setQuery(text, false)
        // Results arrive from other threads, so this polls up to 400 times, idling the looper and
        // sleeping 20 ms between checks; after about 8 seconds it stops without failing and reads
        // whatever the list shows.
        for (i in 0 until 400) {
            idle()
            if (getViewModel().items.value !== before) break
            Thread.sleep(20)
        }
        // One more idle lets the adapter lay out rows for the new list before they are read.
        idle()
        // Header rows are bare TextViews and give their text; note rows give title and content
        // joined by '|', so a note with empty content reads as "Milkshake|".
        return binding.recyclerView.children.map { row ->
            if (row is TextView) row.text.toString()
            else row.findViewById<TextView>(R.id.title)!!.text.toString() + "|" + row.findViewById<TextView>(R.id.content)!!.text
        }.toList()
    }

    @Test
    fun wordFindsActiveThenArchivedNotesButNotDeletedOnes() {
        add("Old list", "Milk and eggs", ItemStatus.ARCHIVED)
        add("Shopping", "Buy milk")
        add("Bin", "milk", ItemStatus.DELETED)
        add("Calls", "Call Ann")
        add("Milkshake", "", modified = 1)
        // Milkshake matches by title only and comes before Shopping, whose modified time is 0
        // against its 1; the deleted Bin and the unmatched Calls are absent, and archived matches
        // follow an Archived header.
        assertEquals(listOf("Milkshake|", "Shopping|Buy milk", "Archived", "Old list|Milk and eggs"), openSearch().type("mil"))
    }

    @Test
    fun resultPressedLongIsActedOnAndTappedOneOpens() {
        val id = add("Old list", "Milk", ItemStatus.ARCHIVED)
        val search = openSearch()
        search.type("milk")
        // Child 0 is the Archived header, so child 1 is the only note.
        search.binding.recyclerView.getChildAt(1).performLongClick()
        idle()
        // A long press selects the note: the toolbar counts the selection and offers unarchive but
        // not archive for an archived note.
        assertEquals(listOf("1 selected", true, false), listOf(search.binding.toolbar.title, search.binding.toolbar.menu.findItem(R.id.item_unarchive).isVisible,
            search.binding.toolbar.menu.findItem(R.id.item_archive).isVisible))
        search.binding.toolbar.menu.performIdentifierAction(R.id.item_unarchive, 0)
        // Once unarchived, the note is listed without a header and becomes child 0.
        assertEquals(listOf("Old list|Milk"), search.type("milk"))
        assertEquals(ItemStatus.ACTIVE, runBlocking { (activity.application as App).notesRepository.getNoteById(id)!!.note.status })
        search.binding.recyclerView.getChildAt(0).performClick()
        idle()
        // Tapping a result opens the editor with the note's id as the noteId argument.
        assertEquals(R.id.editFragment, host.navController.currentDestination!!.id)
        assertEquals(id, host.navController.currentBackStackEntry!!.arguments!!.getLong("noteId"))
    }

    @Test
    fun textMatchingNothingShowsPlaceholder() {
        add("Shopping", "Buy milk")
        val search = openSearch()
        // An empty row list is expected, with the placeholder showing its own string instead.
        assertEquals(emptyList<String>(), search.type("bread"))
        assertEquals(View.VISIBLE, search.binding.placeholder.visibility)
        assertEquals(activity.getString(R.string.search_empty_placeholder), search.binding.placeholder.text.toString())
    }

    @Test
    fun toolbarBackHidesKeyboardAndShowsNotesList() {
        val search = openSearch()
        val keyboard = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        // Opening search shows the soft keyboard at once; the back arrow is then found by its
        // content description.
        assertTrue(keyboard.isSoftInputVisible)
        val back = ArrayList<View>()
        search.binding.toolbar.findViewsWithText(back, activity.getString(R.string.content_descrp_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        back.single().performClick()
        idle()
        assertFalse(keyboard.isSoftInputVisible)
        assertEquals(R.id.notesFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun typedTextIsCleanedIntoPrefixMatches() {
        add("Milk", "buy milk")
        add("Cake", "bake a cake")
        val search = openSearch()
        // Each pair is the typed text and the one title it should find, or null for no result. The
        // cases show upper case, stray hyphens, brackets, asterisks, colons, carets and commas not
        // stopping a match, a phrase after an unclosed quote still matching, and every remaining
        // word having to match the same note, so "mil cak" finds nothing.
        for ((text, found) in listOf("MIL" to "Milk", "mil -" to "Milk", "-cak" to "Cake", "(cak)*:^" to "Cake",
                "mil,, buy " to "Milk", "\"buy milk" to "Milk", "\"buy mil" to null, "cake -bake" to null, "mil cak" to null)) {
            // The typed text is the failure message, and substringBefore keeps just the titles.
            assertEquals(text, listOfNotNull(found), search.type(text).map { it.substringBefore('|') })
        }
    }
}
