/*
 * Builds the custom repeat dialog and keeps it in step with a RecurrencePresenter made from the
 * "recurrence" and "time" arguments. onCreateDialog inflates the layout and wires the dropdowns,
 * number fields, end-date picker and seven weekday boxes to the presenter. It then sets
 * presenter.view, so the presenter's refresh and summary calls come back here. Edits flow into
 * presenter fields, presenter.update rewrites the summary, and refresh pushes every field back
 * into the views, leaving text that already matches alone. setRecurrence writes the result into
 * the parent ReminderDialog's view model.
 */
package app.recurrence

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.language.Screen
import app.reminder.ReminderViews
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.reminder.ReminderDialog
import recurrence.Recurrence
import schedule.EndType
import schedule.Frequency
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The custom repeat screen: every N days, weeks (on weekdays), months or years; ends never, on a date or after N times. */
class RepeatFragment : Screen(), RecurrenceView, DateCallback {
    @JvmField var binding: workers.AsyncWorker? = null
    @JvmField var presenter: RecurrencePresenter? = null
    /**
     * Assigned by the inflate in onCreateDialog; any find before that throws.
     */
    private lateinit var root: View
    /**
     * One box per weekday in display order, each tagged with its Calendar day number;
     * setDayChecked and refresh find boxes by that tag.
     */
    private val days = ArrayList<CheckBox>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        root = LayoutInflater.from(context).inflate(R.layout.dialog_repeat, null)
        val args = requireArguments()
        // A missing "recurrence" key gives null, and the cast then throws, so the arguments must
        // come from argsFor.
        val presenter = RecurrencePresenter(context, args.getSerializable("recurrence") as Recurrence, args.getLong("time"))
        this.presenter = presenter
        val end: AutoCompleteTextView = find(R.id.repeat_end_dropdown)
        binding = workers.AsyncWorker(root, end)
        // The three inputs go into a form together with the presenter, and the frequency, monthly
        // and number-field listeners get that form.
        val form = RecurrenceForm(ReminderViews().apply {
            endCount = find(R.id.repeat_end_count)
            interval = find(R.id.repeat_interval_input)
            frequency = find(R.id.repeat_frequency_dropdown)
        }, presenter)
        val frequency = form.binding!!.frequency
        frequency.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.recurrence_frequencies)))
        frequency.onItemClickListener = ItemClickListener(0, form)
        val monthly: AutoCompleteTextView = find(R.id.repeat_monthly_dropdown)
        monthly.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, monthlyOptions()))
        monthly.onItemClickListener = ItemClickListener(1, form)
        end.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.recurrence_end_types)))
        // Unlike the two dropdowns above, the end-type listener gets the fragment itself rather
        // than the form.
        end.onItemClickListener = ItemClickListener(2, this)
        // Each tap opens the whole list, so a choice needs no typing.
        for (dropdown in listOf(frequency, monthly, end)) dropdown.setOnClickListener { dropdown.showDropDown() }
        form.binding!!.endCount.addTextChangedListener(NumberTextWatcher(form, 0))
        form.binding!!.endCount.setOnEditorActionListener(EditorActionListener(form, 0))
        form.binding!!.interval.addTextChangedListener(NumberTextWatcher(form, 1))
        form.binding!!.interval.setOnEditorActionListener(EditorActionListener(form, 1))
        find<View>(R.id.repeat_end_date).setOnClickListener {
            DatePickerFragment().apply {
                // Both values are epoch milliseconds from the presenter: the current end date and
                // the reminder's start.
                setArguments(bundleOf("date" to presenter.endDate, "min_date" to presenter.startDate.timeInMillis))
            }.show(childFragmentManager, "end-date-picker")
        }
        val weekdays: LinearLayout = find(R.id.repeat_weekdays)
        for (i in 0 until 7) {
            // Maps display slot i to a Calendar day 1..7, starting at the locale's first day. With
            // firstDayOfWeek 2 (Monday), i=0 gives (2+0-1)%7+1 = 2 and i=6 gives (2+6-1)%7+1 = 1,
            // Sunday.
            val day = (presenter.startDate.firstDayOfWeek + i - 1) % 7 + 1
            days += CheckBox(context).apply {
                text = getWeekdayName(day)
                // The box above its day's name, so that seven fit a narrow row.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, buttonDrawable, null, null)
                // Cleared after being moved on top, so the box is not drawn at the start as well.
                buttonDrawable = null
                gravity = Gravity.CENTER_HORIZONTAL
                // The tag also picks this day's bit in presenter.weekDays, as 1 shl day.
                tag = day
                setOnCheckedChangeListener { _, checked ->
                    presenter.weekDays = if (checked) presenter.weekDays or (1 shl day) else presenter.weekDays and (1 shl day).inv()
                    presenter.update()
                }
            }
            // Width 0 with weight 1 gives the seven boxes equal shares of the row.
            weekdays.addView(days.last(), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Until this line the presenter's view calls reach nothing; from here on they land in this
        // fragment.
        presenter.view = this
        // Checking boxes here fires their listeners, which write back the same bits the mask
        // already has.
        refresh()
        presenter.update()
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setView(root)
            .setPositiveButton(android.R.string.ok, ClickListener(presenter, 0))
            .setNegativeButton(R.string.action_cancel, ClickListener(presenter, 1))
            .create()
    }

    /**
     * The !! fails right at the lookup when an id is not in the inflated layout.
     */
    private fun <T : View> find(id: Int): T = root.findViewById<T>(id)!!

    private fun monthlyOptions(): List<String> {
        val start = presenter!!.startDate
        val week = start[Calendar.DAY_OF_WEEK_IN_MONTH]
        // The three labels follow presenter.monthlyOption: 0 day of month, 1 weekday in month, 2
        // last day. A fifth week uses index 4, the case RecurrencePresenter stores as -1; weeks 1
        // to 4 use week-1.
        return listOf(getString(R.string.recurrence_month_day, start[Calendar.DAY_OF_MONTH]),
            getString(R.string.recurrence_month_week, resources.getStringArray(R.array.recurrence_weeks)[if (week == 5) 4 else week - 1],
                getWeekdayName(start[Calendar.DAY_OF_WEEK])),
            getString(R.string.recurrence_monthly_last_day))
    }

    /** The end date picked. */
    override fun onTimeSet(time: Long) {
        presenter!!.endDate = time
        refresh()
        presenter!!.update()
    }

    override fun clearError() {}

    override fun getTitle(): String = getString(R.string.recurrence_custom)

    /**
     * Sets only DAY_OF_WEEK on a calendar for now and formats its short name in the default
     * locale; day is a Calendar day 1..7.
     */
    override fun getWeekdayName(day: Int): String =
        SimpleDateFormat("EEE", Locale.getDefault()).format(Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, day) }.time)

    /** Shows the presenter's state: the numbers, the choices and the fields that fit the frequency and the end type. */
    override fun refresh() {
        // Called before the presenter exists, it does nothing.
        val presenter = presenter ?: return
        setCountValue(presenter.interval)
        // ordinal minus one indexes the frequencies array, which leaves out NONE; the presenter
        // starts at DAILY when given NONE, which would otherwise give -1.
        setFrequencyIndex(presenter.frequency.ordinal - 1)
        val endCount = find<EditText>(R.id.repeat_end_count)
        // Writes only on a change, so the text watcher does not fire for an equal value and the
        // cursor stays put.
        if (endCount.text.toString() != presenter.endCount.toString()) endCount.setText(presenter.endCount.toString())
        setWeeklyEnabled(presenter.frequency == Frequency.WEEKLY)
        setMonthlyEnabled(presenter.frequency == Frequency.MONTHLY)
        // A box is checked when its day's bit is set; mask 4, for example, checks only Monday (day
        // 2).
        for (day in days) setDayChecked(day.tag as Int, presenter.weekDays and (1 shl day.tag as Int) != 0)
        // Passing false skips filtering, so the dropdown still offers all its entries.
        find<AutoCompleteTextView>(R.id.repeat_monthly_dropdown).setText(monthlyOptions()[presenter.monthlyOption], false)
        // endType's ordinal indexes the end types array, so the two orders must match.
        find<AutoCompleteTextView>(R.id.repeat_end_dropdown)
            .setText(resources.getStringArray(R.array.recurrence_end_types)[presenter.endType.ordinal], false)
        setEndDate(presenter.endDateText())
        // Only the field for the current end type shows: the date for BY_DATE, the count for
        // BY_COUNT, neither otherwise.
        find<View>(R.id.repeat_end_date).isVisible = presenter.endType == EndType.BY_DATE
        endCount.isVisible = presenter.endType == EndType.BY_COUNT
    }

    override fun setCountValue(count: Int) {
        val interval = find<EditText>(R.id.repeat_interval_input)
        // As in refresh, equal text is left alone so the watcher does not fire.
        if (interval.text.toString() != count.toString()) interval.setText(count.toString())
    }

    override fun setCustomEnabled(enabled: Boolean) {}

    override fun setDailyEnabled(enabled: Boolean) {}

    override fun setDateBounds(start: Long, end: Long) {}

    override fun setDayChecked(day: Int, checked: Boolean) {
        // first throws when no box has this tag, so day must be one of the seven set in
        // onCreateDialog.
        days.first { it.tag == day }.isChecked = checked
    }

    override fun setEndDate(text: String) {
        find<TextView>(R.id.repeat_end_date).text = text
    }

    override fun setEndsEnabled(enabled: Boolean) {
        find<View>(R.id.repeat_end_dropdown).isEnabled = enabled
    }

    override fun setFrequencyIndex(index: Int) {
        find<AutoCompleteTextView>(R.id.repeat_frequency_dropdown)
            .setText(resources.getStringArray(R.array.recurrence_frequencies)[index], false)
        presenter?.update() // the interval's field tells its changes here
    }

    override fun setMonthlyEnabled(enabled: Boolean) {
        find<View>(R.id.repeat_monthly_dropdown).isVisible = enabled
    }

    override fun setPreview(title: String, text: String) = setSummaryText(title, text)

    /** Hands the recurrence built to the reminder dialog. */
    override fun setRecurrence(recurrence: Recurrence) {
        // The cast throws unless this dialog is a child of a ReminderDialog.
        val viewModel = (parentFragment as ReminderDialog).getViewModel()
        viewModel.recurrence = recurrence
        // Stored under the key that ReminderViewModel.start reads back, so the choice is there
        // again when the dialog is recreated.
        viewModel.savedStateHandle["recurrence"] = recurrence
        // Posts the new recurrence and the time with it to the reminder dialog's live data.
        viewModel.onRecurrenceChanged()
    }

    override fun setRepeatEnabled(enabled: Boolean) {}

    override fun setRepeatLabel(text: String) {}

    override fun setStartDate(text: String) {}

    override fun setSummaryText(title: String, text: String) {
        find<TextView>(R.id.repeat_summary).text = text
    }

    override fun setWeeklyEnabled(enabled: Boolean) {
        find<View>(R.id.repeat_weekdays).isVisible = enabled
    }

    override fun setYearlyEnabled(enabled: Boolean) {}

    override fun close() = dismiss()

    companion object {
        @JvmField val INIT_MARKER = 0
        @JvmField val DEFAULT_INDEX = 0

        // The keys match the ones onCreateDialog reads, which throws on a missing recurrence.
        fun argsFor(recurrence: Recurrence, time: Long) = bundleOf("recurrence" to recurrence, "time" to time)
    }
}
