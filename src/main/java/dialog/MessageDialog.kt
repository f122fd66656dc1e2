/*
 * Builds a Material alert dialog from its argument bundle. The title and negative button are shown
 * only when their ids are nonzero. newInstance fills just the message and positive button.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A message with a positive (and optional negative) button, from the arguments "title", "message",
 * "message_str", "btn_positive" and "btn_negative" (string ids, 0 for none). */
class MessageDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = MaterialAlertDialogBuilder(requireContext())
        args.getInt("title").takeIf { it != 0 }?.let { builder.setTitle(it) }
        val message = args.getInt("message")
        // A nonzero message id wins; otherwise the plain message_str text is used.
        if (message != 0) builder.setMessage(message) else builder.setMessage(args.getString("message_str"))
        // With a null listener the button only dismisses the dialog.
        builder.setPositiveButton(args.getInt("btn_positive"), null)
        args.getInt("btn_negative").takeIf { it != 0 }?.let { builder.setNegativeButton(it, null) }
        return builder.create()
    }

    /** show */
    fun J0(manager: FragmentManager, tag: String?) = show(manager, tag)

    companion object {
        @JvmStatic
        fun newInstance(messageRes: Int, positiveRes: Int) = MessageDialog().apply {
            // Only these two keys are set, so getInt reads 0 for title and btn_negative, and both
            // are left out.
            arguments = bundleOf("message" to messageRes, "btn_positive" to positiveRes)
        }
    }
}
