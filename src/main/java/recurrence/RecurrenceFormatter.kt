package recurrence

import android.content.Context
import com.welnodor.notes.reminder.R
import schedule.EndType
import schedule.Frequency
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Writes how a reminder repeats as text, for a reminder first due at time. */
class RecurrenceFormatter(private val dateFormat: DateFormat) {
    fun format(context: Context, recurrence: Recurrence?, time: Long): CharSequence {
        val r = recurrence ?: Recurrence.NONE
        val res = context.resources
        val start = Calendar.getInstance().apply { timeInMillis = time }
        val text = when (r.frequency) {
            Frequency.NONE -> return context.getString(R.string.recurrence_none)
            Frequency.DAILY -> res.getQuantityString(R.plurals.recurrence_daily, r.interval, r.interval)
            Frequency.WEEKLY -> {
                val mask = if (r.weekDays == 0) 1 shl start[Calendar.DAY_OF_WEEK] else r.weekDays
                val days = (0 until 7).map { (start.firstDayOfWeek + it - 1) % 7 + 1 }.filter { mask and (1 shl it) != 0 }
                res.getQuantityString(R.plurals.recurrence_weekly, r.interval, r.interval, days.joinToString(", ") { dayName(it) })
            }
            Frequency.MONTHLY -> {
                val day = when {
                    r.weekInMonth != 0 -> context.getString(R.string.recurrence_month_week,
                        res.getStringArray(R.array.recurrence_weeks)[if (r.weekInMonth == -1) 4 else r.weekInMonth - 1],
                        dayName((1..7).first { r.weekDays and (1 shl it) != 0 }))
                    r.monthDay == -1 -> context.getString(R.string.recurrence_month_last_day)
                    else -> context.getString(R.string.recurrence_month_day, start[Calendar.DAY_OF_MONTH])
                }
                res.getQuantityString(R.plurals.recurrence_monthly, r.interval, r.interval, day)
            }
            Frequency.YEARLY -> res.getQuantityString(R.plurals.recurrence_yearly, r.interval, r.interval)
        }
        return text + when (r.endType) {
            EndType.NEVER -> ""
            EndType.BY_DATE -> context.getString(R.string.recurrence_end_date, dateFormat.format(r.endDate))
            EndType.BY_COUNT -> res.getQuantityString(R.plurals.recurrence_end_count, r.endCount, r.endCount)
        }
    }

    private fun dayName(day: Int) =
        SimpleDateFormat("EEE", Locale.getDefault()).format(Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, day) }.time)
}
