/*
 * Shows a name field and a hidden checkbox for one label and keeps LabelEditViewModel in step with
 * them. onAttach builds the repository holder before the view model is first needed.
 * onCreateDialog wires the buttons and listeners and observes the view model's label data into
 * both views. Only after that does it call start with the label id from the navigation arguments.
 * Saving goes through DialogClickListener, and the show listener receives the name's input layout.
 */
package com.welnodor.notes.ui.labels

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.CheckBox
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import android.content.Context
import app.labels.DialogClickListener
import app.labels.DialogLambda
import app.labels.RepositoryHolder
import di.Dependencies
import javax.inject.Provider
import app.labels.DialogShowListener
import app.labels.LabelEditDialogArgs
import app.labels.LabelEditViewModel
import app.labels.start
import app.lambdas.MultiCaseLambda
import app.language.Screen
import app.labels.RequireArgumentsProvider
import androidx.navigation.NavArgsLazy
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import dialog.ButtonDialog
import observers.ObserverLambda

/** The dialog that adds a label (labelId 0) or renames it: its name, which must be new and not blank, and its hidden flag. */
class LabelEditDialog : Screen() {
    @Suppress("UNCHECKED_CAST")
    private val args by NavArgsLazy(LabelEditDialogArgs::class, RequireArgumentsProvider(0, this) as () -> Bundle)

    /**
     * The view model is built lazily by a saved-state factory with no default arguments, so it
     * gets a SavedStateHandle. DialogLambda with 0 makes it from that handle.
     */
    private val model: LabelEditViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                DialogLambda(0, this@LabelEditDialog).invoke(handle) as T
        }
    }

    /** Where the view model's repository comes from. */
    @JvmField var viewModelFactory: RepositoryHolder? = null
    /** The shared notes view model's provider, that DialogLambda's kind 1 (which nothing makes) reads. */
    @JvmField var sharedViewModelProvider: Provider<*>? = null

    /**
     * onAttach runs before onCreateDialog, so viewModelFactory is set before model is first read
     * there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = context.applicationContext as App
        viewModelFactory = RepositoryHolder(Dependencies { app.labelsRepository })
    }

    fun getViewModel() = model

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labelId = args.labelId
        val view = layoutInflater.inflate(R.layout.dialog_label_edit, null)
        // findViewById with !! throws if dialog_label_edit lacks one of these views.
        val nameLayout = view.findViewById<TextInputLayout>(R.id.label_input_layout)!!
        val nameInput = view.findViewById<TextInputEditText>(R.id.label_input)!!
        val hidden = view.findViewById<CheckBox>(R.id.label_hidden_chk)!!
        val dialog = ButtonDialog(requireContext())
        dialog.setTitle(if (labelId == 0L) R.string.label_create else R.string.label_edit)
        dialog.setView(view)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.action_save), DialogClickListener(this, 0))
        // The cancel button's listener does nothing of its own.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.action_cancel)) { _, _ -> }
        dialog.setOnShowListener(DialogShowListener(dialog, this, nameLayout, 0))
        // The fragment itself is the owner here, because its view lifecycle does not exist yet
        // while the dialog is being built.
        model.labelData.observe(this, ObserverLambda(6, MultiCaseLambda(nameInput, 6, hidden)))
        nameInput.doAfterTextChanged { model.setName(it.toString()) }
        hidden.setOnCheckedChangeListener { _, checked -> model.setHidden(checked) }
        // start is called only after the observer and both listeners are in place.
        model.start(labelId)
        return dialog
    }

    companion object {
        @JvmField val INIT_MARKER = 0
    }
}
