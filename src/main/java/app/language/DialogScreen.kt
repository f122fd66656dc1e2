package app.language

import androidx.fragment.app.DialogFragment

/** The app's dialogs, as the merged dialog listeners take them. */
abstract class DialogScreen : DialogFragment()
