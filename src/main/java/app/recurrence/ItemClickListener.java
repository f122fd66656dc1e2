/*
 * Routes dropdown item clicks to the recurrence presenter, the which code picking both the
 * dropdown and the type the target must have. Codes 0 and 1 expect a RecurrenceForm and set the
 * frequency or the monthly option; other codes expect a RepeatFragment and set how the recurrence
 * ends. Each branch writes one presenter field, then lets the presenter refresh its views and
 * state; a target of the wrong type fails the cast.
 */
package app.recurrence;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.reminder.ReminderViews;

import schedule.EndType;
import schedule.Frequency;

import checks.Checks;

import workers.AsyncWorker;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int which;
    public final Object target;

    public ItemClickListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int which = this.which;
        Object obj = this.target;
        switch (which) {
            case 0:
                RecurrenceForm recurrenceForm = (RecurrenceForm) obj;
                Checks.checkParameter("this$0", recurrenceForm);
                RecurrencePresenter recurrencePresenter = recurrenceForm.presenter;
                Checks.checkNotNull(recurrencePresenter);
                Frequency frequency = Frequency.YEARLY;
                // Position maps to frequency: 0 daily, 1 weekly, 2 monthly, anything else yearly,
                // e.g. position 3 keeps the YEARLY default.
                if (position != 0) {
                    if (position == 1) {
                        frequency = Frequency.WEEKLY;
                    } else if (position == 2) {
                        frequency = Frequency.MONTHLY;
                    }
                } else {
                    frequency = Frequency.DAILY;
                }
                recurrencePresenter.frequency = frequency;
                recurrencePresenter.applyFrequency(true);
                recurrencePresenter.updateFrequencyViews();
                recurrencePresenter.update();
                ReminderViews binding = recurrenceForm.binding;
                Checks.checkNotNull(binding);
                binding.frequency.requestLayout();
                return;
            case 1:
                RecurrenceForm recurrenceForm2 = (RecurrenceForm) obj;
                Checks.checkParameter("this$0", recurrenceForm2);
                RecurrencePresenter recurrencePresenter2 = recurrenceForm2.presenter;
                Checks.checkNotNull(recurrencePresenter2);
                // The clicked position is stored unchanged as the monthly option; ClickListener
                // treats 1 and 2 as distinct choices and all other values alike.
                recurrencePresenter2.monthlyOption = position;
                recurrencePresenter2.update();
                return;
            default:
                RepeatFragment repeatFragment = (RepeatFragment) obj;
                int defaultIndex = RepeatFragment.DEFAULT_INDEX;
                Checks.checkParameter("this$0", repeatFragment);
                // Positions 0, 1 and 2 select NEVER, BY_DATE and BY_COUNT; any other position
                // leaves the end type as it was, and a null presenter skips the update, but the
                // dropdown is relaid out either way.
                if (position == 0) {
                    RecurrencePresenter recurrencePresenter3 = repeatFragment.presenter;
                    if (recurrencePresenter3 != null) {
                        recurrencePresenter3.endType = EndType.NEVER;
                        recurrencePresenter3.updateEndViews();
                        recurrencePresenter3.update();
                    }
                } else if (position == 1) {
                    RecurrencePresenter recurrencePresenter4 = repeatFragment.presenter;
                    if (recurrencePresenter4 != null) {
                        recurrencePresenter4.endType = EndType.BY_DATE;
                        recurrencePresenter4.updateEndViews();
                        recurrencePresenter4.update();
                    }
                } else if (position == 2) {
                    RecurrencePresenter recurrencePresenter5 = repeatFragment.presenter;
                    if (recurrencePresenter5 != null) {
                        recurrencePresenter5.endType = EndType.BY_COUNT;
                        recurrencePresenter5.updateEndViews();
                        recurrencePresenter5.update();
                    }
                }
                // The fragment's binding must be non-null here; its dropdown field is cast to
                // AutoCompleteTextView before requesting layout.
                AsyncWorker asyncWorker = repeatFragment.binding;
                Checks.checkNotNull(asyncWorker);
                ((AutoCompleteTextView) asyncWorker.dropdown).requestLayout();
                return;
        }
    }
}
