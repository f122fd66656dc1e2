/*
 * Checks RecurrenceFinder.findNext, Reminder.following and RecurrenceFormatter against fixed local
 * times, on Robolectric so that the formatter can read the app's strings. at() builds each time at
 * 9:00 local, and next() asks for the first occurrence after a given instant. A null result means
 * the rule has ended. Weekday sets are bit masks indexed by Calendar's day constants.
 */
package com.welnodor.notes.ui.reminder

import model.Reminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recurrence.Recurrence
import recurrence.RecurrenceFinder
import recurrence.RecurrenceFormatter
import schedule.EndType
import schedule.Frequency
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RecurrenceRulesTest {
    private val finder = RecurrenceFinder()

    /**
     * Local time at 9:00 on the given day. clear() zeroes the seconds and milliseconds so that
     * results compare exactly, and month - 1 converts to Calendar's zero-based months.
     */
    private fun at(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, 9, 0) }.timeInMillis

    /**
     * findNext returns the first time strictly after `after`. Since after defaults to start, the
     * start itself is never returned.
     */
    private fun next(r: Recurrence, start: Long, after: Long = start) = finder.findNext(r, start, after)

    /**
     * Each weekday sets the bit numbered by its Calendar constant: MONDAY is 2, so mon is 4;
     * WEDNESDAY is 4, so wed is 16; mon or wed is 20.
     */
    private val mon = 1 shl Calendar.MONDAY
    private val wed = 1 shl Calendar.WEDNESDAY

    @Test
    fun nextDateOfEachFrequency() {
        // 1 March 2027 is a Monday.
        val start = at(2027, 3, 1)
        // Every second day from a Monday start lands on the Wednesday, the 3rd.
        assertEquals(at(2027, 3, 3), next(Recurrence(Frequency.DAILY, 2), start))
        assertEquals(at(2027, 3, 3), next(Recurrence(Frequency.WEEKLY, 1, mon or wed), start))
        // Counting from after the Wednesday, the next of the two days is the following Monday.
        assertEquals(at(2027, 3, 8), next(Recurrence(Frequency.WEEKLY, 1, mon or wed), start, at(2027, 3, 3)))
        // An interval of 2 skips the next week, which gives the Monday two weeks on.
        assertEquals(at(2027, 3, 15), next(Recurrence(Frequency.WEEKLY, 2, mon or wed), start, at(2027, 3, 3)))
        // With no weekdays given, a weekly rule repeats on the start's own weekday.
        assertEquals(at(2027, 3, 8), next(Recurrence(Frequency.WEEKLY), start))
        // Months without the day are left out; the last day; the third and the last Monday.
        assertEquals(at(2027, 3, 31), next(Recurrence(Frequency.MONTHLY), at(2027, 1, 31)))
        assertEquals(at(2027, 2, 28), next(Recurrence(Frequency.MONTHLY, monthDay = -1), at(2027, 1, 31)))
        // From the third Monday of one month, the next time is the third Monday of the month
        // after.
        assertEquals(at(2027, 4, 19), next(Recurrence(Frequency.MONTHLY, weekDays = mon, weekInMonth = 3), at(2027, 3, 15)))
        assertEquals(at(2027, 4, 26), next(Recurrence(Frequency.MONTHLY, weekDays = mon, weekInMonth = -1), at(2027, 3, 29)))
        // A start on 29 February next falls four years later, skipping the years that lack that
        // day.
        assertEquals(at(2032, 2, 29), next(Recurrence(Frequency.YEARLY), at(2028, 2, 29)))
        // A first time on a later weekday than the start.
        assertEquals(at(2027, 3, 3), next(Recurrence(Frequency.WEEKLY, 1, wed), start, start - 1))
    }

    @Test
    fun repeatingEndsOnItsDateOrAfterItsCount() {
        val start = at(2027, 3, 1)
        val byDate = Recurrence(Frequency.DAILY, endType = EndType.BY_DATE, endDate = at(2027, 3, 3) - 3_600_000)
        // endDate is an hour before 9:00 on the 3rd, yet the 3rd still occurs, so only the end's
        // day counts, not its hour; after the 3rd the rule gives null.
        assertEquals(at(2027, 3, 3), next(byDate, start, at(2027, 3, 2)))
        assertNull(next(byDate, start, at(2027, 3, 3)))
        val byCount = Recurrence(Frequency.DAILY, endType = EndType.BY_COUNT, endCount = 3)
        // The start counts as the first of the 3 times: the 1st, 2nd and 3rd occur, and nothing
        // follows the 3rd.
        assertEquals(at(2027, 3, 3), next(byCount, start, at(2027, 3, 2)))
        assertNull(next(byCount, start, at(2027, 3, 3)))
        val never = Recurrence(Frequency.DAILY)
        // With no end, the rule still gives a time three years on.
        assertEquals(at(2030, 3, 2), next(never, start, at(2030, 3, 1)))
        // A fired reminder: a one-off one has no next time, a repeating one moves on and counts.
        val oneOff = Reminder(Date(start), Recurrence.NONE, Date(start), 0, false)
        // following gives null for a one-off reminder. For a daily one it returns a copy moved to
        // the next day, with its count raised from 0 to 1.
        assertNull(oneOff.following(finder, start))
        val daily = oneOff.copy(recurrence = never).following(finder, start)!!
        assertEquals(at(2027, 3, 2), daily.next.time)
        assertEquals(1, daily.count)
    }

    @Test
    fun summaryTextSaysHowItRepeats() {
        val context = RuntimeEnvironment.getApplication()
        val dates = DateFormat.getDateInstance(DateFormat.MEDIUM)
        val formatter = RecurrenceFormatter(dates)
        val start = at(2027, 3, 15)
        fun text(r: Recurrence?) = formatter.format(context, r, start).toString()
        // A null rule reads "Does not repeat".
        assertEquals("Does not repeat", text(null))
        assertEquals("Every day", text(Recurrence(Frequency.DAILY)))
        assertEquals("Every 2 weeks on Mon, Wed", text(Recurrence(Frequency.WEEKLY, 2, mon or wed)))
        // A weekly rule with no weekdays names the start's weekday, Mon, and a count ending adds
        // "; 3 times".
        assertEquals("Every week on Mon; 3 times", text(Recurrence(Frequency.WEEKLY, endType = EndType.BY_COUNT, endCount = 3)))
        // A plain monthly rule takes its day from the start, the 15th.
        assertEquals("Every month (on day 15)", text(Recurrence(Frequency.MONTHLY)))
        assertEquals("Every 2 months (on the last day)", text(Recurrence(Frequency.MONTHLY, 2, monthDay = -1)))
        assertEquals("Every month (on the third Mon)", text(Recurrence(Frequency.MONTHLY, weekDays = mon, weekInMonth = 3)))
        // The until date is formatted by the same DateFormat the formatter received, so the
        // expected text follows the test's locale.
        assertEquals("Every 3 years; until ${dates.format(at(2040, 1, 1))}",
            text(Recurrence(Frequency.YEARLY, 3, endType = EndType.BY_DATE, endDate = at(2040, 1, 1))))
    }
}
