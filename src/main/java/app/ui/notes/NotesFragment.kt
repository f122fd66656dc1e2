package app.ui.notes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.notes.model.SavedStateCache
import androidx.navigation.fragment.NavHostFragment
import app.notes.ReminderAlarmManager
import app.model.Labels
import app.model.Status
import com.welnodor.notes.ui.main.MainActivity
import model.ItemStatus
import app.ui.notes.list.NoteLayoutType
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import notelist.LabelStore
import notelist.NoteItemFactory
import notelist.NoteListFragment
import app.lambdas.NavigationLambda

/**
 * The notes list, the main screen's home destination: the notes of the drawer's status, as a list or
 * a grid. Notes pressed long are selected, and the app bar then acts on them.
 */
class NotesFragment : NoteListFragment() {
    private val viewModel: NotesListViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val app = requireContext().applicationContext as App
                return NotesListViewModel(SavedStateCache(handle), app.labelsRepository, app.notesRepository, settings, ReminderAlarmManager(), NoteItemFactory()) as T
            }
        }
    }

    /** The span count of the list's current layout. */
    var spanCount = 0

    override fun getViewModel(): LabelStore = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as App).appComponent().run {
            this@NotesFragment.navigation = navigation
            this@NotesFragment.settings = getSettings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.inflateMenu(R.menu.toolbar_notes)
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.item_search) {
                NavHostFragment.findNavController(this).navigate(R.id.searchFragment)
                return@setOnMenuItemClickListener true
            }
            if (it.itemId == R.id.item_new_checklist) {
                NavHostFragment.findNavController(this).navigate(NotesFragmentDirections.actionNotesToEdit(0L, viewModel.label?.id ?: 0L, false, 1, null, null))
                return@setOnMenuItemClickListener true
            }
            if (onNoteAction(it.itemId)) return@setOnMenuItemClickListener true
            settings.listStyle = if (settings.listStyle == NoteLayoutType.LIST) NoteLayoutType.GRID else NoteLayoutType.LIST
            showLayout()
            true
        }
        showLayout()
        binding.fab.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(NotesFragmentDirections.actionNotesToEdit(0L, viewModel.label?.id ?: 0L, false, 0, null, null))
        }
        val activity = requireActivity() as MainActivity
        activity.homeViewModel.destination.observe(viewLifecycleOwner) { destination ->
            if (destination is Status) {
                viewModel.showStatus(destination.status)
                showPlaceholder()
                binding.fab.isVisible = destination.status == ItemStatus.ACTIVE
                showMenu()
            } else if (destination is Labels) {
                // A new note made here gets the label (the editor's labelId).
                viewModel.showLabel(destination.label)
                showPlaceholder()
                binding.fab.isVisible = true
                showMenu()
            }
        }
    }

    /** The app bar, while no note is selected: the list's title and layout. */
    override fun showToolbar() {
        viewModel.label?.let { binding.toolbar.title = it.name } ?: TITLES[viewModel.getStatus()]?.let(binding.toolbar::setTitle)
        binding.toolbar.inflateMenu(R.menu.toolbar_notes)
        showLayout()
    }

    /** Lays the notes out as the settings say, and offers the other layout in the app bar; a new checklist where the add button shows. */
    private fun showLayout() {
        val layoutType = settings.listStyle
        NavigationLambda(binding.recyclerView.layoutManager, this, adapter, 4).invoke(layoutType)
        binding.toolbar.menu.findItem(R.id.item_layout)
            .setIcon(if (layoutType == NoteLayoutType.LIST) R.drawable.ic_view_grid else R.drawable.ic_view_list)
            .setTitle(if (layoutType == NoteLayoutType.LIST) R.string.grid_view else R.string.list_view)
        binding.toolbar.menu.findItem(R.id.item_new_checklist).isVisible = binding.fab.isVisible
    }

    companion object {
        /** The list's title for each status. */
        private val TITLES = mapOf(ItemStatus.ACTIVE to R.string.drawer_notes, ItemStatus.ARCHIVED to R.string.drawer_archived,
            ItemStatus.DELETED to R.string.drawer_deleted)
    }
}
