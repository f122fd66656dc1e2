package l

/** AppCompat's ActionMode under the name the code uses. */
typealias b_2 = androidx.appcompat.view.ActionMode
