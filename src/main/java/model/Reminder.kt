package model

import recurrence.Recurrence
import recurrence.RecurrenceFinder
import schedule.Frequency
import java.util.Date

/** A note's reminder: its first time, how it repeats, its next time, how often it fired, whether it is over. */
data class Reminder(
    @JvmField val start: Date,
    @JvmField val recurrence: Recurrence?,
    @JvmField val next: Date,
    @JvmField val count: Int,
    @JvmField val done: Boolean,
) {
    /** The time the reminder is set for. */
    val date: Date get() = next

    /** The reminder after it fired: at its next time, or null when it does not repeat or has ended. */
    fun following(finder: RecurrenceFinder, now: Long): Reminder? {
        if (recurrence == null || recurrence.frequency == Frequency.NONE) return null
        val time = finder.findNext(recurrence, start.time, maxOf(now, next.time)) ?: return null
        return copy(next = Date(time), count = count + 1)
    }
}

/** A reminder that cannot be made: its recurrence never falls on or after its start. */
class ReminderException : Exception()

object ReminderCompanion {
    /** A reminder first due at the recurrence's first time at or after date. */
    @JvmStatic
    @Throws(ReminderException::class)
    fun create(date: Date, recurrence: Recurrence, finder: RecurrenceFinder): Reminder {
        val first = finder.findNext(recurrence, date.time, date.time - 1) ?: throw ReminderException()
        return Reminder(date, recurrence, Date(first), 0, false)
    }
}
