package app.recurrence

import android.content.Context
import recurrence.Recurrence
import recurrence.RecurrenceFormatter
import schedule.EndType
import schedule.Frequency
import schedule.RecurrenceBuilder
import java.text.DateFormat
import java.util.Calendar

/** The highest interval and end count the custom repeat screen takes. */
class Limits(@JvmField val maxInterval: Int, @JvmField val maxEndCount: Int)

/** The custom repeat screen's state, for a reminder first due at startTime; pushes it to the view. */
class RecurrencePresenter(private val context: Context, recurrence: Recurrence, startTime: Long) {
    @JvmField var view: RecurrenceView? = null
    @JvmField val startDate: Calendar = Calendar.getInstance().apply { timeInMillis = startTime }
    @JvmField var frequency = if (recurrence.frequency == Frequency.NONE) Frequency.DAILY else recurrence.frequency
    @JvmField var interval = recurrence.interval
    @JvmField var weekDays = if (recurrence.weekDays != 0) recurrence.weekDays else 1 shl startDate[Calendar.DAY_OF_WEEK]
    @JvmField var monthlyOption = if (recurrence.weekInMonth != 0) 1 else if (recurrence.monthDay == -1) 2 else 0
    @JvmField var endType = recurrence.endType
    @JvmField var endDate = if (recurrence.endType == EndType.BY_DATE) recurrence.endDate else startTime
    @JvmField var endCount = if (recurrence.endType == EndType.BY_COUNT) recurrence.endCount else 1
    val limits = Limits(99, 999)
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

    /** The recurrence as set so far (as the confirm button builds it). */
    fun recurrence(): Recurrence {
        val builder = RecurrenceBuilder(frequency).setInterval(interval).setEndDate(endDate)
        builder.endType = endType
        builder.endCount = endCount
        when {
            frequency == Frequency.WEEKLY -> builder.setWeekDays(weekDays)
            frequency == Frequency.MONTHLY && monthlyOption == 1 -> builder.setWeekdayInMonth(1 shl startDate[Calendar.DAY_OF_WEEK],
                if (startDate[Calendar.DAY_OF_WEEK_IN_MONTH] == 5) -1 else startDate[Calendar.DAY_OF_WEEK_IN_MONTH])
            frequency == Frequency.MONTHLY && monthlyOption == 2 -> builder.setMonthDay(-1)
        }
        return builder.build()
    }

    /** A weekly recurrence falls at least on the start's day. */
    fun applyFrequency(changed: Boolean) {
        if (weekDays == 0) weekDays = 1 shl startDate[Calendar.DAY_OF_WEEK]
    }

    fun updateFrequencyViews() = view?.refresh()

    fun updateEndViews() = view?.refresh()

    fun showInterval() = view?.refresh()

    fun showEndCount() = view?.refresh()

    fun onEndCountChanged() = update()

    /** Writes the summary of the recurrence as set so far. */
    fun update() {
        view?.setSummaryText(view!!.title, RecurrenceFormatter(dateFormat).format(context, recurrence(), startDate.timeInMillis).toString())
    }

    fun endDateText(): String = dateFormat.format(endDate)
}
