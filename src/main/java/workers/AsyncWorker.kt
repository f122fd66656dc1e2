package workers

import android.view.View

/** The custom repeat screen's view binding, as the code names it: its root (view) and its end-type dropdown. */
class AsyncWorker(@JvmField val view: Any?, @JvmField val dropdown: View?)
