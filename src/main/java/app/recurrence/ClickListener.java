/*
 * Handles a dialog button for the recurrence presenter, choosing the action from the which code
 * fixed at construction. With code 0 it turns the presenter's current fields into a recurrence,
 * hands it to the view and closes the view; any other code asks the view to refresh and then
 * closes it. When the presenter has no view, nothing is built, refreshed or closed.
 */
package app.recurrence;

import android.content.DialogInterface;

import schedule.EndType;
import schedule.Frequency;
import schedule.RecurrenceBuilder;
import schedule.ScheduleListener;

import checks.Checks;

import java.util.Calendar;

public final class ClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final RecurrencePresenter presenter;

    public ClickListener(RecurrencePresenter recurrencePresenter, int which) {
        this.which = which;
        this.presenter = recurrencePresenter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int button) {
        int which = this.which;
        RecurrencePresenter recurrencePresenter = this.presenter;
        switch (which) {
            case 0:
                int defaultIndex = RepeatFragment.DEFAULT_INDEX;
                Checks.checkParameter("$presenter", recurrencePresenter);
                RecurrenceView recurrenceView = recurrencePresenter.view;
                if (recurrenceView != null) {
                    RecurrenceBuilder recurrenceBuilder = new RecurrenceBuilder(recurrencePresenter.frequency);
                    recurrenceBuilder.setInterval(recurrencePresenter.interval);
                    recurrenceBuilder.setEndDate(recurrencePresenter.endDate);
                    int endCount = recurrencePresenter.endCount;
                    // The BY_COUNT end type set here is replaced two lines down by the presenter's
                    // own end type, so only endCount carries over from this step.
                    recurrenceBuilder.endType = EndType.BY_COUNT;
                    recurrenceBuilder.endCount = endCount;
                    EndType endType = recurrencePresenter.endType;
                    Checks.checkParameter("<set-?>", endType);
                    recurrenceBuilder.endType = endType;
                    Calendar calendar = recurrencePresenter.startDate;
                    // Calendar.get(7) is the day of week, so 1 << it is the bit for the start day;
                    // weekdays are written only when the selection differs from that single
                    // start-day bit.
                    if (recurrenceBuilder.frequency == Frequency.WEEKLY && recurrencePresenter.weekDays != 1 << calendar.get(7)) {
                        recurrenceBuilder.setWeekDays(recurrencePresenter.weekDays);
                    } else if (recurrenceBuilder.frequency == Frequency.MONTHLY) {
                        int monthlyOption = recurrencePresenter.monthlyOption;
                        // Monthly option 1 repeats on the start date's weekday position in the
                        // month, option 2 passes month day -1, and any other value passes 0.
                        if (monthlyOption != 1) {
                            if (monthlyOption != 2) {
                                recurrenceBuilder.setMonthDay(0);
                            } else {
                                recurrenceBuilder.setMonthDay(-1);
                            }
                        } else {
                            // Calendar field 8 is day-of-week-in-month; a fifth occurrence is
                            // passed as -1, e.g. a start on the fifth Friday gives (Friday bit,
                            // -1) while the second Friday gives (Friday bit, 2).
                            recurrenceBuilder.setWeekdayInMonth(1 << calendar.get(7), calendar.get(8) == 5 ? -1 : calendar.get(8));
                        }
                    }
                    recurrenceView.setRecurrence(recurrenceBuilder.build());
                }
                // The view is read again through its ScheduleListener supertype so the dialog is
                // closed after either branch.
                ScheduleListener scheduleListener = recurrencePresenter.view;
                if (scheduleListener != null) {
                    scheduleListener.close();
                    return;
                }
                return;
            default:
                int defaultIndex2 = RepeatFragment.DEFAULT_INDEX;
                Checks.checkParameter("$presenter", recurrencePresenter);
                RecurrenceView recurrenceView2 = recurrencePresenter.view;
                if (recurrenceView2 != null) {
                    recurrenceView2.refresh();
                }
                ScheduleListener scheduleListener2 = recurrencePresenter.view;
                if (scheduleListener2 != null) {
                    scheduleListener2.close();
                    return;
                }
                return;
        }
    }
}
