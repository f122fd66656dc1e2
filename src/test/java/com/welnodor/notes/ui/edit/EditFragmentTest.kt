/*
 * Checks the note editor: how it opens from navigation arguments, what it saves when left by back
 * or up, how checklist items are added, checked, deleted and given ids, and when a note counts as
 * blank. Every test uses the MainActivity built when the test instance is created, navigates to
 * the editor with open, and reads results from the repository through notes, which lists active
 * notes newest-added first. waitForList and the polling loops alternate 10 ms of main-looper time
 * with real 20 ms sleeps, so work that finishes outside the main looper can complete.
 */
package com.welnodor.notes.ui.edit

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.billing.BillingManager
import app.editor.NewItem
import app.items.AddItem
import app.items.TextItem
import app.notes.SortField
import app.notes.SortOrder
import app.notes.SortSettings
import app.notes.insertRecordJob
import app.notes2.NewNoteData
import b3.b_2
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.reminder.databinding.FragmentEditBinding
import com.welnodor.notes.ui.main.MainActivity
import kotlinx.coroutines.flow.first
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
class EditFragmentTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
    private val repository = (activity.application as App).notesRepository

    @After
    fun forgetBilling() {
        BillingManager.instance = null
        b_2.reset()
    }

    /**
     * Advances the main looper clock by 10 ms and runs what falls due in that span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    private fun open(vararg args: Pair<String, Any?>): FragmentEditBinding {
        // The pairs become the editor's arguments: "noteId" opens a stored note, "content" fills a
        // new one, and "type" set to 1 gives the checklist editor the tests use.
        nav.navigate(R.id.editFragment, bundleOf(*args))
        idle()
        return FragmentEditBinding.bind(editor().requireView())
    }

    private fun editor() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as EditFragment

    private fun waitForList() {
        // Allows up to 400 rounds of 10 ms of looper time plus a 20 ms sleep, about twelve seconds
        // in all, before failing.
        for (i in 0 until 400) {
            idle()
            if (nav.currentDestination!!.id == R.id.notesFragment) return
            Thread.sleep(20)
        }
        throw AssertionError("the editor did not close")
    }

    private fun notes() = runBlocking {
        // Sorted by added date, descending, so the newest note comes first.
        repository.getNotesByStatus(ItemStatus.ACTIVE, SortSettings(SortField.ADDED_DATE, SortOrder.DESCENDING)).first()
    }

    private fun row(binding: FragmentEditBinding, position: Int) = binding.items.findViewHolderForAdapterPosition(position)!!.itemView

    private fun addItem(binding: FragmentEditBinding, text: String) {
        // The last row is the add row. Clicking it inserts an empty item just above it, which then
        // sits at itemCount - 2 and receives the text; for example [add] becomes [new, add], so
        // the text goes to index 0.
        row(binding, binding.items.adapter!!.itemCount - 1).performClick()
        idle()
        row(binding, binding.items.adapter!!.itemCount - 2).findViewById<EditText>(R.id.item_text)!!.setText(text)
    }

    @Test
    fun addedNoteIsSavedOnBack() {
        val binding = open("content" to "Buy milk")
        assertEquals("Buy milk", binding.content.text.toString())
        binding.title.setText("Shopping")
        activity.onBackPressedDispatcher.onBackPressed()
        waitForList()
        // single() also shows that no second note was stored.
        val note = notes().single().note
        assertEquals(listOf("Shopping", "Buy milk", ItemType.TEXT), listOf(note.title, note.content, note.type))
    }

    @Test
    fun openedNoteShowsItsTextAndSavesChangesOnUp() {
        val id = runBlocking {
            repository.insertRecordJob(ItemRecord(0, ItemType.TEXT, "Plans", "Walk", ItemMetadata.BlankMetadata,
                Date(), Date(), ItemStatus.ACTIVE, ItemPinned.UNPINNED, null))
        }
        val binding = open("noteId" to id)
        // Polls until the stored title has loaded, for at most 400 rounds.
        for (i in 0 until 400) if (binding.title.text.isNullOrEmpty()) { Thread.sleep(20); idle() }
        assertEquals(listOf("Plans", "Walk"), listOf(binding.title.text.toString(), binding.content.text.toString()))
        binding.content.setText("Run")
        (0 until binding.toolbar.childCount).map { binding.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitForList()
        assertEquals(listOf("Plans" to "Run"), notes().map { it.note.title to it.note.content })
    }

    @Test
    fun blankNewNoteIsDiscardedWithMessage() {
        open("type" to 1)
        activity.onBackPressedDispatcher.onBackPressed()
        waitForList()
        assertTrue(notes().isEmpty())
        // The blank note is not stored, and the snackbar reports that it was discarded.
        assertEquals("Empty note discarded", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
    }

    @Test
    fun checklistKeepsAddedCheckedAndDeletedItems() {
        var binding = open("type" to 1)
        binding.title.setText("Groceries")
        // After this the rows are milk, eggs, bread, then the add row.
        listOf("milk", "eggs", "bread").forEach { addItem(binding, it) }
        // Checks eggs. Deleting row 0 next removes milk, which leaves eggs checked and bread
        // unchecked.
        row(binding, 1).findViewById<CheckBox>(R.id.item_check)!!.performClick()
        row(binding, 0).findViewById<ImageButton>(R.id.item_delete)!!.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        waitForList()
        val note = notes().single().note
        // The content holds the item texts one per line, and the metadata holds their checked
        // states in the same order.
        assertEquals(listOf("Groceries", "eggs\nbread", ItemMetadata.ListMetadata(listOf(true, false))),
            listOf(note.title, note.content, note.metadata))

        binding = open("noteId" to note.id)
        // Reopens the note and waits until its two items and the add row are bound.
        for (i in 0 until 400) if (binding.items.adapter!!.itemCount < 3) { Thread.sleep(20); idle() }
        assertEquals("bread", row(binding, 1).findViewById<EditText>(R.id.item_text)!!.text.toString())
        assertTrue(row(binding, 0).findViewById<CheckBox>(R.id.item_check)!!.isChecked)
        assertFalse(row(binding, 1).findViewById<CheckBox>(R.id.item_check)!!.isChecked)
    }

    @Test
    fun newChecklistItemTakesTheNextFreeId() {
        val binding = open("type" to 1)
        val viewModel = editor().editViewModel
        addItem(binding, "first")
        // The first item added to an empty list gets id 0.
        assertEquals(0, (viewModel.items[0] as TextItem).id)
        viewModel.items.clear()
        // Replaces the items with ids 2 and 5 followed by the add row. Pushing a copy to liveItems
        // makes the adapter show them.
        viewModel.items.addAll(listOf(TextItem(NewItem(), false, true, 2), TextItem(NewItem(), false, true, 5), AddItem))
        viewModel.liveItems.value = viewModel.items.toList()
        idle()
        addItem(binding, "next")
        // The new item goes in at index 2, before the add row, and takes 6, one more than the
        // highest id 5, rather than an unused lower id such as 0.
        assertEquals(6, (viewModel.items[2] as TextItem).id)
    }

    @Test
    fun noteWithoutTitleOrTextIsBlank() {
        // A title and content made only of whitespace count as blank whatever the type, while text
        // in either field is enough to keep the note.
        assertTrue(EditViewModel.isBlank(NewNoteData(ItemType.LIST, " ", "\n\n")))
        assertFalse(EditViewModel.isBlank(NewNoteData(ItemType.TEXT, "", "milk")))
        assertFalse(EditViewModel.isBlank(NewNoteData(ItemType.TEXT, "Title", "")))
    }
}
