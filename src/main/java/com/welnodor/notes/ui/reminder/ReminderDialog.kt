/*
 * A dialog fragment that edits the reminder of one or more notes. onCreate builds a
 * ReminderViewModel over saved state, starts it with the note ids from the arguments, and on a
 * first start asks for notification and alarm permissions. onCreateDialog inflates the layout,
 * wires the date, time and repeat fields to ReminderClickListener, and turns the view model's
 * one-shot events into child pickers: a date picker, a time picker, a list of repeat choices and a
 * custom repeat editor. A picked day comes back through onTimeSet, which keeps the time of day;
 * the done event goes to ReminderDialogAction with kind 0.
 */
package com.welnodor.notes.ui.reminder

import alarm.AlarmPermissionRequester
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.language.Screen
import app.lambdas.MultiCaseLambda
import app.notes.ReminderAlarmManager
import app.picker.PickerFragment
import app.picker.ReminderHost
import app.recurrence.RepeatFragment
import recurrence.Recurrence
import app.recurrence.DateCallback
import app.recurrence.DatePickerFragment
import app.reminder.DialogShowListener
import app.reminder.ReminderClickListener
import app.reminder.ReminderDialogAction
import app.reminder.ReminderLabelUpdater
import app.reminder.ReminderViewModel
import app.ui.click.ClickHandler
import app.reminder.DialogViews
import app.reminder.ReminderViews
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import dialogs.ActionDialog
import events.EventConstants
import notification.NotificationPermissionRequester
import observers.FunctionObserver
import recurrence.RecurrenceFormatter
import java.text.DateFormat
import java.util.Calendar

/** Sets, changes or deletes the reminder of the notes in its noteIds argument: date, time and how it repeats. */
class ReminderDialog : Screen(), ReminderHost, DateCallback {
    /**
     * recurrenceFormatter gets the dateFormat object held at construction, so assigning a new
     * dateFormat later does not reach it.
     */
    @JvmField var dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    @JvmField var timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    @JvmField var recurrenceFormatter = RecurrenceFormatter(dateFormat)
    private lateinit var viewModel: ReminderViewModel
    private val notificationPermission = NotificationPermissionRequester(this)
    private val alarmPermission = AlarmPermissionRequester(this)

    fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = requireContext().applicationContext as App
        viewModel = ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle) =
                ReminderViewModel(handle, app.notesRepository, ReminderAlarmManager(app)) as T
        })[ReminderViewModel::class.java]
        // ReminderDialogAction with kind 2 yields the argument Bundle; noteIds must be present, as
        // argsFor writes it, or the !! throws.
        val args = ReminderDialogAction(2, this).invoke() as Bundle
        viewModel.start(args.getLongArray("noteIds")!!.toList())
        // Permissions are asked only on a first creation, not again after a configuration change.
        if (savedInstanceState == null) {
            notificationPermission.request()
            alarmPermission.request()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_reminder, null)
        val binding = ReminderViews().apply {
            this.root = root
            invalidTimeText = root.findViewById(R.id.invalid_time_txv)
        }
        val views = DialogViews().apply {
            dateField = root.findViewById(R.id.reminder_date_input)
            timeField = root.findViewById(R.id.reminder_time_input)
            summaryText = root.findViewById(R.id.reminder_recurrence_txv)
        }
        views.dateField.setOnClickListener(ReminderClickListener(this, 0))
        views.timeField.setOnClickListener(ReminderClickListener(this, 1))
        views.summaryText.setOnClickListener(ReminderClickListener(this, 2))

        val dialog = ActionDialog(context)
        dialog.setTitle(R.string.action_reminder_add)
        dialog.setView(root)
        // None of the three buttons gets a click listener here; the show listener set below
        // receives the dialog, the warning views and this fragment.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), null as DialogInterface.OnClickListener?)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.action_cancel), null as DialogInterface.OnClickListener?)
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.action_delete), null as DialogInterface.OnClickListener?)
        dialog.setOnShowListener(DialogShowListener(dialog, context, binding, this))

        // Both observers go through FunctionObserver kind 7: reminder time changes reach
        // MultiCaseLambda kind 8 with the field views, and invalid-time changes reach
        // ReminderLabelUpdater kind 1 with the warning text.
        viewModel.reminderTimeData.observe(this, FunctionObserver(7, MultiCaseLambda(views, 8, this)))
        viewModel.invalidTime.observe(this, FunctionObserver(7, ReminderLabelUpdater(1, binding)))
        // The date picker gets the current moment as min_date, together with the date carried by
        // the event.
        EventConstants.observe(viewModel.showDateEvent, this) { time ->
            DatePickerFragment().apply {
                setArguments(bundleOf("date" to time, "min_date" to System.currentTimeMillis()))
            }.show(childFragmentManager, "date-picker")
        }
        // The time picker opens at the hour and minute of the given time and follows the device's
        // 12/24-hour setting; its positive button goes to ClickHandler kind 5.
        EventConstants.observe(viewModel.showTimeEvent, this) { time ->
            val calendar = Calendar.getInstance().apply { timeInMillis = time as Long }
            val picker = MaterialTimePicker.Builder()
                .setTimeFormat(if (android.text.format.DateFormat.is24HourFormat(context)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                .setHour(calendar[Calendar.HOUR_OF_DAY])
                .setMinute(calendar[Calendar.MINUTE])
                .build()
            picker.addOnPositiveButtonClickListener(ClickHandler(this, 5, picker))
            picker.show(childFragmentManager, "time-picker")
        }
        EventConstants.observe(viewModel.recurrenceClickEvent, this) {
            PickerFragment().apply { setArguments(PickerFragment.argsFor(viewModel.reminderTime)) }.show(childFragmentManager, "repeat-choices")
        }
        EventConstants.observe(viewModel.customRecurrenceEvent, this) { recurrence ->
            RepeatFragment().apply { setArguments(RepeatFragment.argsFor(recurrence as Recurrence, viewModel.reminderTime)) }
                .show(childFragmentManager, "repeat-custom")
        }
        EventConstants.observe(viewModel.doneEvent, this) { ReminderDialogAction(0, this).invoke() }
        return dialog
    }

    /** The picked day, at the reminder's time of day. */
    override fun onTimeSet(time: Long) {
        // Only year, month and day come from the picked time; hour, minute and seconds stay those
        // of reminderTime. For example, a reminder at 09:15 and a picked day two days later give
        // 09:15 on that later day.
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val calendar = viewModel.calendar
        calendar.timeInMillis = viewModel.reminderTime
        calendar.set(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        viewModel.reminderTime = calendar.timeInMillis
        // Stored under the key date in the view model's saved state handle before onDateChanged
        // runs.
        viewModel.savedStateHandle["date"] = viewModel.reminderTime
        viewModel.onDateChanged()
    }

    /**
     * Both flags are ignored; this always calls dismiss.
     */
    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismiss()

    companion object {
        /** The arguments that open the dialog on these notes. */
        fun argsFor(noteIds: List<Long>) = bundleOf("noteIds" to noteIds.toLongArray())
    }
}
