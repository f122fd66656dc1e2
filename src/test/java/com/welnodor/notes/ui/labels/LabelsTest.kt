/*
 * Robolectric UI tests of the label screens: listing, adding, renaming, refusing names, deleting,
 * filtering notes by label in the drawer, picking labels for a selected note, and keeping the
 * selection in saved state. Each test first writes labels and notes straight into the app's
 * repositories through blocking helpers. It then launches through the splash screen into
 * MainActivity and drives the drawer, the label list's RecyclerView and the LabelEditDialog with
 * clicks. Because the screens update asynchronously, the test waits on a condition with idleUntil
 * before asserting. After every test the static BillingManager.instance is nulled and b_2.reset()
 * is called.
 */
package com.welnodor.notes.ui.labels

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.labels.LabelsViewModel
import app.notes.insertRecordJob
import app.ui.notes.NotesFragment
import b3.b_2
import com.google.android.material.textfield.TextInputEditText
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
import model.Label
import model.NoteLabelRef
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LabelsTest {
    /**
     * Robolectric's application for the test, cast to App so setup and checks can reach its labels
     * and notes repositories directly, without going through the UI.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun forgetBilling() {
        // BillingManager.instance is static, so the value a test leaves there would still be set
        // when the next test starts; it is nulled here after each one.
        BillingManager.instance = null
        b_2.reset()
    }

    /**
     * Inserts with id 0 and returns the id that insertOrUpdate gives back, which the tests pass to
     * note() as a label id. runBlocking makes the insert finish before any screen starts.
     */
    private fun label(name: String, hidden: Boolean = false) = runBlocking { app.labelsRepository.insertOrUpdate(Label(0, name, hidden)) }

    /**
     * Inserts an active, unpinned text note with an empty body, both dates at the epoch and no
     * reminder, then links it to each given label id. With no ids the list of refs is empty.
     * Returns the new note id.
     */
    private fun note(title: String, vararg labelIds: Long) = runBlocking {
        val id = app.notesRepository.insertRecordJob(ItemRecord(0, ItemType.TEXT, title, "", ItemMetadata.BlankMetadata,
            Date(0), Date(0), ItemStatus.ACTIVE, ItemPinned.UNPINNED, null))
        app.labelsRepository.addLabelRefs(labelIds.map { NoteLabelRef(id, it) })
        id
    }

    /**
     * Every wait in this class goes through testing.idleUntil with 50 as its first argument.
     */
    private fun idleUntil(done: () -> Boolean) = testing.idleUntil(50, done)

    /** From the launcher: the splash hands over to the main screen. */
    private fun start(): MainActivity {
        // The splash is built first and the main looper drained so that what it posts runs.
        // MainActivity is then built from the intent the splash started, as recorded by
        // Robolectric. If the splash started nothing, nextStartedActivity is null and the build
        // fails.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Looked up afresh on every call because navigation replaces the nav host's child.
     * LabelEditDialog is skipped because a dialog fragment shown through that manager sits in the
     * same list; first throws if only dialogs are there.
     */
    private fun MainActivity.fragment() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.first { it !is LabelEditDialog }

    /**
     * Throws ClassCastException when the current screen is not LabelFragment, so it is only called
     * after shown() has seen the label list.
     */
    private fun MainActivity.rows(): RecyclerView = (fragment() as LabelFragment).requireView().findViewById(R.id.recycler_view)!!

    private fun MainActivity.shown(vararg names: String) = idleUntil {
        // The safe casts keep the wait going while navigation has not yet reached LabelFragment or
        // its view does not exist yet.
        val list = (fragment() as? LabelFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        // Compares only the rows the RecyclerView has laid out, in screen order, so the names must
        // match exactly and in order. Calling shown() with no names waits for an empty list.
        list != null && (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.label_txv)!!.text.toString() } == names.toList()
    }

    /**
     * Titles of the drawer's labels submenu, in menu order; the !! fails if that item has no
     * submenu.
     */
    private fun MainActivity.drawerLabels() = binding.navigationView.menu.findItem(R.id.drawer_item_labels).subMenu!!.let { menu ->
        (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    private fun MainActivity.editLabels() {
        // The edit-labels item is tapped only once it is visible. performIdentifierAction runs the
        // same handler that a tap on the item would.
        idleUntil { binding.navigationView.menu.findItem(R.id.drawer_item_edit_labels).isVisible }
        binding.navigationView.menu.performIdentifierAction(R.id.drawer_item_edit_labels, 0)
    }

    private fun MainActivity.dialog(): AlertDialog {
        // Waits until a LabelEditDialog is attached under either fragment manager of the current
        // screen. It then takes the first one from the parent manager and returns its AlertDialog,
        // whose views and buttons the tests drive.
        idleUntil { (fragment().childFragmentManager.fragments + fragment().parentFragmentManager.fragments).any { it is LabelEditDialog } }
        val dialog = fragment().parentFragmentManager.fragments.filterIsInstance<LabelEditDialog>().first()
        return dialog.dialog as AlertDialog
    }

    @Test
    fun editLabelsListsTheLabels() {
        // Work is inserted before Home, yet the list shows Home first: rows come sorted by name,
        // not in insertion order.
        label("Work"); label("Home")
        val activity = start()
        activity.editLabels()
        activity.shown("Home", "Work")
    }

    @Test
    fun addedLabelShowsInTheListAndTheDrawer() {
        label("Work")
        val activity = start()
        activity.editLabels()
        activity.shown("Work")
        (activity.fragment().requireView().findViewById<android.view.View>(R.id.fab))!!.performClick()
        val dialog = activity.dialog()
        dialog.findViewById<TextInputEditText>(R.id.label_input)!!.setText("Ideas")
        dialog.findViewById<CheckBox>(R.id.label_hidden_chk)!!.isChecked = true
        val save = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // The save button starts disabled and turns on only once the typed name is accepted, so
        // the click waits for it.
        idleUntil { save.isEnabled }
        save.performClick()
        activity.shown("Ideas", "Work")
        // The drawer uses the same name order and lists the new label even though it is hidden.
        idleUntil { activity.drawerLabels() == listOf("Ideas", "Work") }
        // Reads the stored label back by name to confirm that the hidden box was saved with it.
        assertEquals(true, runBlocking { app.labelsRepository.getLabelById(app.labelsRepository.getLabelIdByName("Ideas")!!)!!.hidden })
    }

    @Test
    fun tappedLabelOpensFilledAndIsRenamed() {
        label("Work", hidden = true)
        val activity = start()
        activity.editLabels()
        activity.shown("Work")
        activity.rows().getChildAt(0).performClick()
        val dialog = activity.dialog()
        val name = dialog.findViewById<TextInputEditText>(R.id.label_input)!!
        // The dialog fills in the name after it opens, so the test waits for the stored name
        // before checking the hidden box that was loaded with it.
        idleUntil { name.text.toString() == "Work" }
        assertEquals(true, dialog.findViewById<CheckBox>(R.id.label_hidden_chk)!!.isChecked)
        name.setText("Job")
        val save = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        idleUntil { save.isEnabled }
        save.performClick()
        activity.shown("Job")
    }

    @Test
    fun blankAndExistingNamesAreRefused() {
        label("Work"); label("Home")
        val activity = start()
        activity.editLabels()
        activity.shown("Home", "Work")
        // With the rows sorted as Home, Work, child 1 is Work.
        activity.rows().getChildAt(1).performClick()
        val dialog = activity.dialog()
        val name = dialog.findViewById<TextInputEditText>(R.id.label_input)!!
        val save = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        idleUntil { name.text.toString() == "Work" && save.isEnabled }
        name.setText("Home")
        // A name that another label already has disables saving and shows label_already_exists on
        // the input layout.
        idleUntil { !save.isEnabled && dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.label_input_layout)!!.error ==
            activity.getString(R.string.label_already_exists) }
        name.setText(" ")
        // A name made only of a space also disables saving.
        idleUntil { !save.isEnabled }
        name.setText("Work")
        // The label's own current name is accepted again, so a label does not count as a duplicate
        // of itself.
        idleUntil { save.isEnabled }
    }

    @Test
    fun selectedLabelsAreDeletedFromListDrawerAndNotes() {
        val work = label("Work"); label("Home"); label("Ideas")
        val noteId = note("Plan", work)
        val activity = start()
        activity.editLabels()
        activity.shown("Home", "Ideas", "Work")
        // A long click starts a selection holding that one row, and the toolbar title shows the
        // count.
        activity.rows().getChildAt(0).performLongClick()
        val toolbar = activity.fragment().requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
        idleUntil { toolbar.title == activity.getString(R.string.selection_count, 1) }
        // Select all takes all three rows, which raises the count to 3.
        toolbar.menu.performIdentifierAction(R.id.item_select_all, 0)
        idleUntil { toolbar.title == activity.getString(R.string.selection_count, 3) }
        // The first row's view is kept before the delete so that the clicks on a departing row,
        // below, can be tried on it.
        val going = activity.rows().getChildAt(0)
        toolbar.menu.performIdentifierAction(R.id.item_delete_labels, 0)
        activity.shown()
        // A row tapped or pressed on its way out has no position and is left alone.
        going.findViewById<View>(R.id.label_imv)!!.performClick()
        going.performLongClick()
        idleUntil { activity.drawerLabels().isEmpty() }
        // Deleting the labels also removes their links to notes: the note that had Work ends up
        // with an empty reminders list.
        assertEquals(emptyList<Label>(), runBlocking { app.notesRepository.getNoteById(noteId)!!.reminders })
    }

    @Test
    fun labelFromTheDrawerListsItsNotesAndHiddenLabelsKeepNotesOutOfNotes() {
        val work = label("Work")
        val secret = label("Secret", hidden = true)
        // Plan has a visible label, Diary has only a hidden one, and Other has none.
        note("Plan", work); val diary = note("Diary", secret); note("Other")
        val activity = start()
        val list = { (activity.fragment() as NotesFragment).binding.recyclerView }
        // The card titles are sorted, so the checks do not depend on the order of the list itself.
        val titles = { (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }.sorted() }
        // The main notes list leaves out Diary, whose only label is hidden.
        idleUntil { titles() == listOf("Other", "Plan") }
        // The drawer lists hidden labels too, in name order, so item 0 is Secret and item 1 is
        // Work.
        idleUntil { activity.drawerLabels() == listOf("Secret", "Work") }
        val menu = activity.binding.navigationView.menu.findItem(R.id.drawer_item_labels).subMenu!!
        // Opening Work from the drawer narrows the list to Plan.
        menu.performIdentifierAction(menu.getItem(1).itemId, 0)
        idleUntil { titles() == listOf("Plan") }
        // A new note made in a label's list has that label.
        (activity.fragment() as NotesFragment).binding.fab.performClick()
        idleUntil { activity.fragment() is com.welnodor.notes.ui.edit.EditFragment }
        activity.fragment().requireView().findViewById<TextView>(R.id.edit_title)!!.text = "Call"
        // Going back from the editor saves the note; Call then appears under Work beside Plan.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.fragment() is NotesFragment && titles() == listOf("Call", "Plan") }
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        // The hidden label's own list still shows Diary.
        idleUntil { titles() == listOf("Diary") }
        // The card shows its labels; a selected note gets the actions of its status.
        assertEquals("Secret", list().getChildAt(0).findViewById<TextView>(R.id.labels_txv)!!.text.toString())
        list().getChildAt(0).performLongClick()
        val bar = (activity.fragment() as NotesFragment).binding.toolbar
        // Archive appears only once the selection's actions have been set from the note's status,
        // so the test waits for it.
        idleUntil { bar.menu.findItem(R.id.item_archive)?.isVisible == true }
        bar.menu.performIdentifierAction(R.id.item_archive, 0)
        idleUntil { runBlocking { app.notesRepository.getNoteById(diary)!!.note.status } == ItemStatus.ARCHIVED }
    }

    @Test
    fun selectedNoteGetsTheLabelsPickedForIt() {
        val work = label("Work"); label("Home")
        val noteId = note("Plan", work)
        val activity = start()
        val notes = { activity.fragment() as NotesFragment }
        idleUntil { notes().binding.recyclerView.childCount == 1 }
        // Selects the note directly through the fragment instead of with a long click on its card.
        notes().onNoteLongClicked(noteId)
        notes().binding.toolbar.menu.performIdentifierAction(R.id.item_labels, 0)
        // The labels action opens the label list for that note, sorted as Home, Work.
        activity.shown("Home", "Work")
        val icon = { row: Int -> activity.rows().getChildAt(row).findViewById<android.widget.ImageView>(R.id.label_imv)!! }
        // Row 1 is Work, the note's current label, and it shows ic_label.
        idleUntil { shadowOf(icon(1).drawable).createdFromResId == R.drawable.ic_label }
        // Tapping Home adds it and tapping Work removes it, so the note ends up with Home alone.
        activity.rows().getChildAt(0).performClick()
        activity.rows().getChildAt(1).performClick()
        val labelsOfNote = { runBlocking { app.notesRepository.getNoteById(noteId)!!.reminders.map { it.name } } }
        idleUntil { labelsOfNote() == listOf("Home") }
        // A label added meanwhile lists again, keeping the picks.
        label("Misc")
        activity.shown("Home", "Misc", "Work")
        // After the refresh Home is row 0 and still shows ic_label, so the pick survived the
        // reload.
        idleUntil { shadowOf(icon(0).drawable).createdFromResId == R.drawable.ic_label }
        assertEquals(listOf("Home"), labelsOfNote())
    }

    @Test
    fun selectionIsKeptInSavedState() {
        label("Work"); label("Home")
        val handle = SavedStateHandle()
        // Built directly on a fresh handle rather than through a screen.
        val model = LabelsViewModel(app.labelsRepository, handle)
        // Items load asynchronously. Sorted by name, index 1 is Work.
        idleUntil { model.items.size == 2 }
        // Toggling writes the ids of the selected items into the handle under selected_ids.
        model.toggleItem(1)
        assertEquals(listOf(model.items[1].let { (it as app.labels2.LabelListItem).id }), handle.get<List<Long>>("selected_ids"))
        // A second model reading the same handle restores Work as checked and Home as unchecked,
        // and its selection is not empty.
        val again = LabelsViewModel(app.labelsRepository, handle)
        idleUntil { again.items.size == 2 }
        assertEquals(listOf(false, true), again.items.map { (it as app.labels2.LabelListItem).checked })
        assertFalse(again.selectedLabels.isEmpty())
    }
}
