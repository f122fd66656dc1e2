/*
 * Binds the editor screen to EditViewModel. The view model's live data and one-shot events fill
 * the title, the text or the checklist items, move the focus, show messages and close the screen.
 * Both ways out, toolbar up and back, go through EditViewModel.exit with the fields' current text;
 * exit saves or discards the note and then posts exitEvent. Menu actions go through onNoteAction
 * on the note as currently edited, and status changes, deletion and sharing use MainActivity's
 * shared view model.
 */
package com.welnodor.notes.ui.edit

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.welnodor.notes.ui.labels.LabelFragment
import com.welnodor.notes.ui.reminder.ReminderDialog
import app.editor.ItemAdapter
import app.items.ItemHolder
import app.items.ListItem
import app.lambdas.MultiCaseLambda
import app.notes.SettingsStore
import app.notes.model.ViewModelFactory
import app.notes.model.changeStatus
import app.notes.model.deleteForever
import app.notes.model.share
import app.notes.model.showNoteActions
import app.notes.model.statusOfAction
import app.notes.styleText
import app.ui.click.ClickHandler
import com.google.android.material.snackbar.Snackbar
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.reminder.databinding.FragmentEditBinding
import com.welnodor.notes.ui.main.MainActivity
import events.EventConstants
import model.ItemStatus

/** The note editor: a text note's title and text, or a checklist's title and items; back saves. */
class EditFragment : Fragment(R.layout.fragment_edit) {
    /**
     * The view model is created on first access from the fragment's arguments: noteId, type, and
     * optionally labelId, title and content.
     */
    val editViewModel: EditViewModel by viewModels {
        ViewModelFactory { (requireContext().applicationContext as App).let { EditViewModel(it.notesRepository, it.labelsRepository, requireArguments()) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentEditBinding.bind(view)
        val viewModel = editViewModel
        val adapter = ItemAdapter(viewModel)
        SettingsStore(requireContext()).styleText(binding.title, binding.content)
        binding.items.adapter = adapter
        EventConstants.observe(viewModel.titleContent, viewLifecycleOwner, MultiCaseLambda(binding.title, 10, binding.content))
        // EditViewModel.show publishes items only for a checklist, so a text note keeps its text
        // field.
        viewModel.liveItems.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            adapter.items = it as List<ListItem>
            binding.content.visibility = View.GONE
            binding.items.visibility = View.VISIBLE
        }
        EventConstants.observe(viewModel.focusEvent, viewLifecycleOwner) {
            // The event is a Triple of adapter position, cursor offset, and whether the row is
            // already shown.
            val (pos, cursor, shown) = it as Triple<*, *, *>
            val focus = Runnable {
                val text = (binding.items.findViewHolderForAdapterPosition(pos as Int) as? ItemHolder)?.text
                text?.requestFocus()
                // The cursor is clamped to the text: a cursor of 12 on a 5-character item lands at
                // 5.
                text?.setSelection(minOf(cursor as Int, text.length()))
            }
            // A row that is not laid out yet has no view holder, so focusing waits for a runnable
            // posted to the list.
            if (shown == true) focus.run() else binding.items.post(focus)
        }
        EventConstants.observe(viewModel.editMessage, viewLifecycleOwner, MultiCaseLambda(this, 5, null))
        EventConstants.observe(viewModel.messageEvent, viewLifecycleOwner) {
            // messageEvent carries a string resource id, which is passed to Snackbar as an Int.
            Snackbar.make(view, it as Int, Snackbar.LENGTH_SHORT).show()
        }
        val up = ClickHandler(binding.toolbar, 6, NavHostFragment.findNavController(this))
        EventConstants.observe(viewModel.exitEvent, viewLifecycleOwner) { ClickHandler(binding.toolbar, 1, this).onClick(binding.toolbar) }
        val leave = { viewModel.exit(binding.title.text.toString(), binding.content.text.toString()) }
        binding.toolbar.setNavigationOnClickListener { leave() }
        binding.toolbar.inflateMenu(R.menu.note_actions)
        viewModel.noteStatus.observe(viewLifecycleOwner) { binding.toolbar.menu.showNoteActions(it as ItemStatus?, true) }
        binding.toolbar.setOnMenuItemClickListener {
            onNoteAction(it.itemId, binding.title.text.toString(), binding.content.text.toString()) { up.onClick(binding.toolbar) }
        }
        // The callback is enabled from the start and tied to the view's lifecycle. Back therefore
        // never pops the editor directly; it always goes through exit first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leave()
            }
        })
    }

    /** Acts on the note as edited: a status change or deleting it leaves the editor; restore shows a message. */
    private fun onNoteAction(itemId: Int, title: String, text: String, up: () -> Unit): Boolean {
        val notes = (requireActivity() as MainActivity).viewModel.value
        // A new note, or a stored one not loaded yet, has no record here, so the action is refused
        // with false.
        val note = editViewModel.edited(title, text) ?: return false
        val status = statusOfAction(itemId)
        when {
            // Restore is matched before the status actions, and the editor stays open.
            itemId == R.id.item_restore -> editViewModel.restore(title, text)
            // Status changes and permanent deletion act on the edited copy and then navigate up.
            status != null -> notes.changeStatus(listOf(note), status).also { up() }
            itemId == R.id.item_delete_forever -> notes.deleteForever(listOf(note)).also { up() }
            itemId == R.id.item_share -> notes.share(note)
            itemId == R.id.item_labels -> NavHostFragment.findNavController(this).navigate(R.id.labelFragment,
                LabelFragment.pickFor(listOf(note.id)))
            itemId == R.id.item_reminder -> NavHostFragment.findNavController(this).navigate(R.id.reminderDialog,
                ReminderDialog.argsFor(listOf(note.id)))
            itemId == R.id.item_copy -> editViewModel.copy(title, text, getString(R.string.edit_untitled), getString(R.string.edit_copy_suffix))
            else -> return false
        }
        return true
    }
}
