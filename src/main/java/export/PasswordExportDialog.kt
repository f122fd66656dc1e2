package export

import androidx.fragment.app.DialogFragment

/** The encrypted export's password dialog (filled with the backup issue). */
class PasswordExportDialog : DialogFragment()
