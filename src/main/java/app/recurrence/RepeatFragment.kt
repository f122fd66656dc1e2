package app.recurrence

import app.language.DialogScreen

/** The recurrence picker dialog, as DialogShowListener's other kind names it (filled by the reminders issue). */
class RepeatFragment : DialogScreen() {
    @JvmField var binding: workers.AsyncWorker? = null

    companion object {
        @JvmField val INIT_MARKER = 0
    }
}
