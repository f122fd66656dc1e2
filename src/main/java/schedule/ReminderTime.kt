package schedule

import recurrence.Recurrence

/** The reminder dialog's time and how it repeats. */
class ReminderTime(@JvmField val time: Long, @JvmField val recurrence: Recurrence?)
