package schedule

import recurrence.Recurrence

/** Builds a Recurrence as the custom repeat screen sets it. */
class RecurrenceBuilder(@JvmField var frequency: Frequency) {
    private var interval = 1
    private var weekDays = 0
    private var monthDay = 0
    private var weekInMonth = 0
    private var endDate = 0L
    @JvmField var endType = EndType.NEVER
    @JvmField var endCount = 0

    fun setInterval(interval: Int) = apply { this.interval = interval }

    fun setEndDate(endDate: Long) = apply { this.endDate = endDate }

    /** The days of the week, as bits 1 shl Calendar.DAY_OF_WEEK. */
    fun setWeekDays(days: Int) = apply { weekDays = days }

    /** 0: the start's day of the month; -1: the last day of the month. */
    fun setMonthDay(day: Int) = apply { monthDay = day; weekInMonth = 0 }

    /** The day (a bit as in setWeekDays) in the week-th week of the month; -1: its last one. */
    fun setWeekdayInMonth(day: Int, week: Int) = apply { weekDays = day; weekInMonth = week; monthDay = 0 }

    fun build() = Recurrence(frequency, interval, weekDays, monthDay, weekInMonth, endType,
        if (endType == EndType.BY_DATE) endDate else 0L, if (endType == EndType.BY_COUNT) endCount else 0)
}
