package recurrence

import schedule.EndType
import schedule.Frequency
import java.io.Serializable

/**
 * How a reminder repeats: every interval days, weeks, months or years; weekly on the weekDays (bits
 * 1 shl Calendar.DAY_OF_WEEK, 0: the start's day); monthly on the start's day (monthDay 0), the last
 * day (-1), or the weekDays day of the weekInMonth-th week (-1: the last one); ending never, after
 * endDate (that whole day) or after endCount times. Kept in the database as its rule text.
 */
data class Recurrence(
    @JvmField val frequency: Frequency,
    @JvmField val interval: Int = 1,
    @JvmField val weekDays: Int = 0,
    @JvmField val monthDay: Int = 0,
    @JvmField val weekInMonth: Int = 0,
    @JvmField val endType: EndType = EndType.NEVER,
    @JvmField val endDate: Long = 0L,
    @JvmField val endCount: Int = 0,
) : Serializable {
    val rule: String
        get() = listOf(frequency, interval, weekDays, monthDay, weekInMonth, endType, endDate, endCount).joinToString(";")

    companion object {
        @JvmField val NONE = Recurrence(Frequency.NONE)

        @JvmStatic
        fun fromRule(rule: String): Recurrence {
            val p = rule.split(';')
            return Recurrence(Frequency.valueOf(p[0]), p[1].toInt(), p[2].toInt(), p[3].toInt(), p[4].toInt(),
                EndType.valueOf(p[5]), p[6].toLong(), p[7].toInt())
        }
    }
}
