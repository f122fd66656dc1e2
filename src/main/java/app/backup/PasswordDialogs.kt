package app.backup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.labels.DialogClickListener
import app.labels.DialogShowListener
import app.language.DialogScreen
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.settings.SettingsFragment
import dialog.ButtonDialog

/** The export password dialog's state: OK is on when both fields agree; the repeat field errs when they don't. */
class ExportPasswordViewModel : ViewModel() {
    @JvmField val buttonState = MutableLiveData(false)
    @JvmField val repeatState = MutableLiveData(false)
    var password = ""
    private var repeat = ""

    fun setTexts(password: String, repeat: String) {
        this.password = password
        this.repeat = repeat
        buttonState.value = password.isNotEmpty() && password == repeat
        repeatState.value = repeat.isNotEmpty() && password != repeat
    }
}

/** Asks for the export password twice when encrypted export is turned on; cancelled, the switch goes off again. */
class ExportPasswordDialog : DialogScreen() {
    private val model: ExportPasswordViewModel by viewModels()

    fun getViewModel() = model

    fun getSettingsFragment(): Fragment = requireParentFragment()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_password, null)
        val passwordInput = view.findViewById<TextInputEditText>(R.id.password_input)!!
        val repeatLayout = view.findViewById<TextInputLayout>(R.id.password_repeat_layout)!!
        val repeatInput = view.findViewById<TextInputEditText>(R.id.password_repeat_input)!!
        val dialog = ButtonDialog(requireContext())
        dialog.setTitle(R.string.encrypted_export_password_title)
        dialog.setView(view)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.action_ok)) { _, _ ->
            (getSettingsFragment() as SettingsFragment).backupController.setExportPassword(model.password)
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.action_cancel), DialogClickListener(this, 1))
        dialog.setOnShowListener(DialogShowListener(dialog, this, repeatLayout, 1))
        passwordInput.doAfterTextChanged { model.setTexts(it.toString(), repeatInput.text.toString()) }
        repeatInput.doAfterTextChanged { model.setTexts(passwordInput.text.toString(), it.toString()) }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        DialogClickListener(this, 1).onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
    }

    companion object {
        @JvmField val INIT_MARKER = 0
    }
}

/** Asks for the password of an encrypted backup being imported. */
class BackupDialog : DialogScreen() {
    private lateinit var passwordInput: TextInputEditText

    /** Imports the waiting file with the password typed. */
    fun handleClick() {
        (requireParentFragment() as SettingsFragment).backupController.importWithPassword(passwordInput.text.toString())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_password, null)
        passwordInput = view.findViewById(R.id.password_input)!!
        view.findViewById<View>(R.id.password_repeat_layout)!!.visibility = View.GONE
        val dialog = ButtonDialog(requireContext())
        dialog.setTitle(R.string.import_password_title)
        dialog.setView(view)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.action_ok), DialogClickListener(this, 2))
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.action_cancel)) { _, _ -> }
        return dialog
    }

    companion object {
        @JvmField val INIT_MARKER = 0
    }
}

/** Observer bodies of the backup dialogs: kind 2 turns the dialog's OK button on or off. */
class BackupLambda(private val kind: Int, private val button: Button?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        button?.isEnabled = value as Boolean
    }
}
