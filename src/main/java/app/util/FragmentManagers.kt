package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The fragment manager MultiDispatchHandler shows its dialogs in, under the name it calls. */
fun Fragment.N(): FragmentManager = parentFragmentManager
