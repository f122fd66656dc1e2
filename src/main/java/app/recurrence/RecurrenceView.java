/*
 * Display operations the recurrence presenter calls to show the editor's state: enabling sections,
 * writing dates, labels and previews, and ticking weekdays. Extending ScheduleListener lets
 * callers close the view through the same reference.
 */
package app.recurrence;

import recurrence.Recurrence;
import schedule.ScheduleListener;

public interface RecurrenceView extends ScheduleListener {
    void clearError();

    String getTitle();

    String getWeekdayName(int day);

    void refresh();

    void setCountValue(int count);

    void setCustomEnabled(boolean enabled);

    void setDailyEnabled(boolean enabled);

    void setDateBounds(long start, long end);

    void setDayChecked(int day, boolean checked);

    void setEndDate(String text);

    void setEndsEnabled(boolean enabled);

    void setFrequencyIndex(int index);

    void setMonthlyEnabled(boolean enabled);

    void setPreview(String title, String text);

    /**
     * ClickListener passes the recurrence built from the presenter's fields here just before
     * closing the view.
     */
    void setRecurrence(Recurrence recurrence);

    void setRepeatEnabled(boolean enabled);

    void setRepeatLabel(String text);

    void setStartDate(String text);

    void setSummaryText(String title, String text);

    void setWeeklyEnabled(boolean enabled);

    void setYearlyEnabled(boolean enabled);
}
