package recurrence

import schedule.EndType
import schedule.Frequency
import java.util.Calendar

/** Finds the times a recurrence falls on, each at the start's time of day. */
class RecurrenceFinder {
    /** The first time after [after] that the recurrence starting at [start] falls on, or null when it has ended. */
    fun findNext(recurrence: Recurrence, start: Long, after: Long): Long? {
        val endDate = Calendar.getInstance().apply {
            timeInMillis = recurrence.endDate
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
        }.timeInMillis
        var count = 0
        for (time in times(recurrence, start)) {
            if (recurrence.endType == EndType.BY_COUNT && count >= recurrence.endCount) return null
            if (recurrence.endType == EndType.BY_DATE && time > endDate) return null
            if (time > after) return time
            count++
        }
        return null
    }

    private fun times(r: Recurrence, start: Long): Sequence<Long> = sequence {
        val first = Calendar.getInstance().apply { timeInMillis = start }
        if (r.frequency == Frequency.NONE) {
            yield(start)
            return@sequence
        }
        for (period in 0 until MAX_PERIODS) {
            val c = first.clone() as Calendar
            val step = period * r.interval
            val days = when (r.frequency) {
                Frequency.DAILY -> {
                    c.add(Calendar.DAY_OF_MONTH, step)
                    listOf(c)
                }
                Frequency.WEEKLY -> {
                    c.add(Calendar.DAY_OF_MONTH, -((c[Calendar.DAY_OF_WEEK] - c.firstDayOfWeek + 7) % 7))
                    c.add(Calendar.WEEK_OF_YEAR, step)
                    val mask = if (r.weekDays == 0) 1 shl first[Calendar.DAY_OF_WEEK] else r.weekDays
                    (0 until 7).map { (c.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, it) } }
                        .filter { mask and (1 shl it[Calendar.DAY_OF_WEEK]) != 0 }
                }
                Frequency.MONTHLY -> {
                    c.set(Calendar.DAY_OF_MONTH, 1)
                    c.add(Calendar.MONTH, step)
                    listOfNotNull(dayInMonth(c, r, first))
                }
                else -> {
                    c.set(Calendar.DAY_OF_MONTH, 1)
                    c.add(Calendar.YEAR, step)
                    val day = first[Calendar.DAY_OF_MONTH]
                    if (day <= c.getActualMaximum(Calendar.DAY_OF_MONTH)) listOf(c.apply { set(Calendar.DAY_OF_MONTH, day) }) else emptyList()
                }
            }
            for (day in days) if (day.timeInMillis >= start) yield(day.timeInMillis)
        }
    }

    /** The day of c's month the monthly recurrence falls on, or null when that month has none. */
    private fun dayInMonth(c: Calendar, r: Recurrence, first: Calendar): Calendar? {
        val last = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (r.weekInMonth == 0) {
            val day = if (r.monthDay == -1) last else first[Calendar.DAY_OF_MONTH]
            return if (day <= last) c.apply { set(Calendar.DAY_OF_MONTH, day) } else null
        }
        val weekday = (1..7).first { r.weekDays and (1 shl it) != 0 }
        val matching = (1..last).filter { c.apply { set(Calendar.DAY_OF_MONTH, it) }[Calendar.DAY_OF_WEEK] == weekday }
        val day = if (r.weekInMonth == -1) matching.last() else matching.getOrNull(r.weekInMonth - 1) ?: return null
        return c.apply { set(Calendar.DAY_OF_MONTH, day) }
    }

    private companion object {
        const val MAX_PERIODS = 10000
    }
}
