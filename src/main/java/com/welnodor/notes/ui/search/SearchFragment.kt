/*
 * Shows note search results in the inherited note list screen and turns its app bar into a search
 * field. onCreate takes navigation, settings and the view model factory from the application's
 * component before any view exists, and sets the enter and exit transitions. onViewCreated then
 * sets up the back arrow, hides the fab and turns off change animations in the list. showToolbar
 * puts the query held by the activity-scoped view model back into the search view and attaches its
 * query and focus listeners.
 */
package com.welnodor.notes.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import notelist.LabelStore
import notelist.NoteListFragment
import app.search.impl.SearchFocusListener
import app.search.impl.SearchQueryListener
import app.search.impl.SearchViewModel
import app.search.impl.SearchViewModelCreator
import app.search.impl.SearchViewModelFactory
import com.google.android.material.transition.MaterialElevationScale

class SearchFragment : NoteListFragment() {

    /**
     * Scoped to the activity, so this instance and its query outlive this fragment's view for as
     * long as the activity lives.
     */
    private val searchViewModel: SearchViewModel by activityViewModels {
        savedStateFactory(SearchViewModelCreator(this))
    }

    override fun getViewModel(): LabelStore = searchViewModel

    lateinit var viewModelFactory: SearchViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as App).appComponent().run {
            this@SearchFragment.navigation = navigation
            this@SearchFragment.settings = getSettings()
            // The module's instance must be a SearchViewModelFactory, or this cast throws
            // ClassCastException during onCreate.
            viewModelFactory = searchModule.instance as SearchViewModelFactory
        }


        exitTransition = MaterialElevationScale(false).apply {
            durationMs = resources.getInteger(R.integer.material_motion_duration_short_2)
        }
        enterTransition = MaterialElevationScale(true).apply {
            durationMs = resources.getInteger(R.integer.material_motion_duration_short_2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        val toolbar = binding.toolbar
        toolbar.run {
            setNavigationIcon(R.drawable.ic_arrow_start)
            setNavigationContentDescription(R.string.content_descrp_back)
            // hide the keyboard before leaving the search screen
            setNavigationOnClickListener {
                // The ?. skips hiding when the service is unavailable, and navigation happens
                // either way.
                view.context.getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
                navController.navigateUp()
            }
        }

        binding.fab.apply { visibility = View.GONE }
        binding.recyclerView.run {
            // itemAnimator must be a non-null SimpleItemAnimator, or this cast throws; with change
            // animations off, changed rows are redrawn without a cross-fade.
            val animator = itemAnimator
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /** The app bar, while no note is selected: the search field, with the text searched for. */
    override fun showToolbar() {
        val toolbar = binding.toolbar
        toolbar.title = null
        toolbar.inflateMenu(R.menu.toolbar_search)
        toolbar.menu.findItem(R.id.item_search_edt).actionView.let { searchView ->
            (searchView as SearchView).run {
                // Passing false only fills in the saved text, so restoring it does not submit the
                // query.
                setQuery(searchViewModel.noteItemFactory.query, false)
                setOnQueryTextListener(SearchQueryListener(view, this@SearchFragment))
                binding.appBar.run { setLiftOnScroll(false) }
                setOnQueryTextFocusChangeListener(SearchFocusListener())
                // The search field takes focus as soon as the app bar is shown.
                requestFocus()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
