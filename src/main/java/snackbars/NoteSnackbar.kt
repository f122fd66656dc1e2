package snackbars

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Material's Snackbar under the name the code uses; flagged is a setting the code writes. */
class NoteSnackbar(private val snackbar: Snackbar) {
    @JvmField var flagged = false

    fun show() = snackbar.show()

    companion object {
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int) = NoteSnackbar(Snackbar.make(view, text, duration))
    }
}
