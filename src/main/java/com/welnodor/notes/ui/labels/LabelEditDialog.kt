package com.welnodor.notes.ui.labels

import androidx.fragment.app.DialogFragment

/** The dialog that names a label (labels come in a later issue). */
class LabelEditDialog : DialogFragment()
