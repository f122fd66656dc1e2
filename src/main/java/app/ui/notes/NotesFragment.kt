package app.ui.notes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g1_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.notes.ReminderAlarmManager
import app.notes.SettingsStore
import app.ui.notes.list.NoteLayoutType
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import notelist.LabelStore
import notelist.NoteItemFactory
import notelist.NoteListFragment
import o1.a1_2

/** The notes list, the main screen's home destination: the active notes, as a list or a grid. */
class NotesFragment : NoteListFragment() {
    private val viewModel: NotesListViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val app = requireContext().applicationContext as App
                return NotesListViewModel(g1_2(handle), app.labelsRepository, app.notesRepository, settings, ReminderAlarmManager(), NoteItemFactory()) as T
            }
        }
    }

    /** The span count of the list's current layout. */
    var spanCount = 0

    override fun getViewModel(): LabelStore = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settings = SettingsStore(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.F.setTitle(R.string.app_name)
        binding.F.inflateMenu(R.menu.toolbar_notes)
        binding.F.setOnMenuItemClickListener {
            if (it.itemId == R.id.item_search) {
                NavHostFragment.findNavController(this).navigate(R.id.searchFragment)
                return@setOnMenuItemClickListener true
            }
            settings.listStyle = if (settings.listStyle == NoteLayoutType.LIST) NoteLayoutType.GRID else NoteLayoutType.LIST
            showLayout()
            true
        }
        showLayout()
        binding.z.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(f5.g_2.b(0L, 0L, false, 0, null, null, 62))
        }
    }

    /** Lays the notes out as the settings say, and offers the other layout in the app bar. */
    private fun showLayout() {
        val layoutType = settings.listStyle
        a1_2(binding.E.layoutManager, this, adapter, 4).invoke(layoutType)
        binding.F.menu.findItem(R.id.item_layout)
            .setIcon(if (layoutType == NoteLayoutType.LIST) R.drawable.ic_view_grid else R.drawable.ic_view_list)
            .setTitle(if (layoutType == NoteLayoutType.LIST) R.string.grid_view else R.string.list_view)
    }

    override fun onNoteClicked(noteId: Long, position: Int) {
        a1_2(this, binding.E.layoutManager as StaggeredGridLayoutManager, NavHostFragment.findNavController(this), 5)
            .invoke(Pair(noteId, position))
    }
}
