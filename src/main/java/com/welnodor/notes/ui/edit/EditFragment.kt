package com.welnodor.notes.ui.edit

import androidx.fragment.app.Fragment

/** The note editor. */
class EditFragment : Fragment()
