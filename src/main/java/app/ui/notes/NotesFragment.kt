package app.ui.notes

import androidx.fragment.app.Fragment

/** The notes list, the main screen's home destination. */
class NotesFragment : Fragment()
