/*
 * Shows the labels in a list driven by LabelsViewModel. The toolbar switches between its plain
 * title and a selection mode with select-all and delete. When opened with noteIds from pickFor,
 * the screen also acts as a picker: each change in the set of checked labels is passed to
 * applyToNotes as the old and new sets. Back clears a selection first. A tapped label arrives
 * through messageState and opens the edit dialog with its id.
 */
package com.welnodor.notes.ui.labels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.labels.DialogLambda
import app.labels.LabelFragmentClickListener
import app.labels.LabelToLabelEditAction
import app.labels.LabelsViewModel
import app.labels.applyToNotes
import app.labels.deleteSelected
import app.labels2.LabelListAdapter
import app.labels2.LabelListItem
import observers.ObserverLambda
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import events.EventConstants
import java.text.NumberFormat

/** The labels screen: lists the labels; add, rename (tap), select (long press), select all and delete them. */
class LabelFragment : Fragment(R.layout.fragment_labels) {
    val viewModel: LabelsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                LabelsViewModel((requireContext().applicationContext as App).labelsRepository, handle) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setNavigationIcon(R.drawable.ic_arrow_start)
        toolbar.setNavigationOnClickListener(LabelFragmentClickListener(this, 0))
        toolbar.setTitle(R.string.labels_title)
        toolbar.setOnMenuItemClickListener {
            // Any menu item other than select all deletes the selection; both items exist only
            // while the selection menu is shown.
            if (it.itemId == R.id.item_select_all) viewModel.setAllSelected(true) else viewModel.deleteSelected()
            true
        }
        view.findViewById<View>(R.id.fab)!!.setOnClickListener(LabelFragmentClickListener(this, 1))
        val adapter = LabelListAdapter(requireContext(), viewModel)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        viewModel.labelItems.observe(viewLifecycleOwner, ObserverLambda(0, DialogLambda(2, adapter)))
        // Picking labels for notes: each check or uncheck is written to the notes.
        val noteIds = arguments?.getLongArray("noteIds")
        // The ids are set only while filteredItems is empty, so a view model kept across view
        // recreation keeps its filter.
        if (noteIds != null && viewModel.filteredItems.isEmpty()) viewModel.filteredItems = noteIds.toList()
        // This variable is local to the view. After the view is recreated, the first published
        // list sets it again without writing anything to the notes.
        var checked: Set<Long>? = null
        if (noteIds != null) viewModel.labelItems.observe(viewLifecycleOwner) {
            // (The selection sets are rebuilt after the items are published: read the items.)
            val now = (it as List<*>).map { item -> item as LabelListItem }.filter { item -> item.checked }.map { item -> item.id }.toSet()
            // The first list only records the checked set. A later list that differs passes old
            // and new: checked {1} becoming {1, 3} calls applyToNotes({1}, {1, 3}).
            if (checked != null && now != checked) viewModel.applyToNotes(checked!!, now)
            checked = now
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.placeholder)!!.isVisible = it as Boolean }
        // The callback starts disabled so back leaves the screen. The selectedCount observer
        // enables it while the count is above 0.
        val clearSelection = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() = viewModel.setAllSelected(false)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, clearSelection)
        viewModel.selectedCount.observe(viewLifecycleOwner) {
            val count = it as Int
            clearSelection.isEnabled = count > 0
            // The menu is cleared on each count so repeated updates don't inflate it twice; with
            // nothing selected the toolbar has no menu.
            toolbar.menu.clear()
            if (count > 0) {
                toolbar.title = getString(R.string.selection_count, count)
                toolbar.inflateMenu(R.menu.toolbar_labels)
            } else toolbar.setTitle(R.string.labels_title)
        }
        // A tapped label, with nothing selected, opens in the edit dialog.
        EventConstants.observe(viewModel.messageState, viewLifecycleOwner) {
            NavHostFragment.findNavController(this).navigate(LabelToLabelEditAction(it as Long))
        }
    }

    companion object {
        /** The arguments that open this screen to pick the labels of these notes. */
        fun pickFor(noteIds: List<Long>) = Bundle().apply { putLongArray("noteIds", noteIds.toLongArray()) }

        /**
         * The format is made once, with the default locale, when the class loads.
         */
        @JvmField val NUMBER_FORMAT: NumberFormat = NumberFormat.getInstance()
    }
}
