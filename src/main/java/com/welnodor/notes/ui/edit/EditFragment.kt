package com.welnodor.notes.ui.edit

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.editor.ItemAdapter
import app.items.ItemHolder
import app.items.ListItem
import app.lambdas.MultiCaseLambda
import app.notes.model.ViewModelFactory
import app.ui.click.ClickHandler
import com.google.android.material.snackbar.Snackbar
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.reminder.databinding.FragmentEditBinding
import events.EventConstants

/** The note editor: a text note's title and text, or a checklist's title and items; back saves. */
class EditFragment : Fragment(R.layout.fragment_edit) {
    val editViewModel: EditViewModel by viewModels {
        ViewModelFactory { EditViewModel((requireContext().applicationContext as App).notesRepository, requireArguments()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentEditBinding.bind(view)
        val viewModel = editViewModel
        val adapter = ItemAdapter(viewModel)
        binding.items.adapter = adapter
        EventConstants.observe(viewModel.titleContent, viewLifecycleOwner, MultiCaseLambda(binding.title, 10, binding.content))
        viewModel.liveItems.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            adapter.items = it as List<ListItem>
            binding.content.visibility = View.GONE
            binding.items.visibility = View.VISIBLE
        }
        EventConstants.observe(viewModel.focusEvent, viewLifecycleOwner) {
            val (pos, cursor, shown) = it as Triple<*, *, *>
            val focus = Runnable {
                val text = (binding.items.findViewHolderForAdapterPosition(pos as Int) as? ItemHolder)?.text
                text?.requestFocus()
                text?.setSelection(minOf(cursor as Int, text.length()))
            }
            if (shown == true) focus.run() else binding.items.post(focus)
        }
        EventConstants.observe(viewModel.editMessage, viewLifecycleOwner, MultiCaseLambda(this, 5, null))
        EventConstants.observe(viewModel.messageEvent, viewLifecycleOwner) {
            Snackbar.make(view, it as Int, Snackbar.LENGTH_SHORT).show()
        }
        val up = ClickHandler(binding.toolbar, 6, NavHostFragment.findNavController(this))
        EventConstants.observe(viewModel.exitEvent, viewLifecycleOwner) { up.onClick(binding.toolbar) }
        val leave = { viewModel.exit(binding.title.text.toString(), binding.content.text.toString()) }
        binding.toolbar.setNavigationOnClickListener { leave() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leave()
            }
        })
    }
}
