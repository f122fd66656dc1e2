package workers

/** The recurrence picker's view binding, as DialogShowListener names it (filled by the reminders issue). */
class AsyncWorker(@JvmField val view: Any?)
