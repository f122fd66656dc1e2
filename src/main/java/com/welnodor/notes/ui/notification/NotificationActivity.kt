/*
 * Reads the note id from the alarm's intent, builds a NotificationViewModel for it, and shows a
 * time picker preset to the view model's time. The view model's events drive what follows: an
 * invalid time shows a toast, the retry event reopens the picker, and the done event finishes the
 * activity, as does the picker's cancel button. The picker's positive button goes to ClickHandler
 * with kind 4.
 */
package com.welnodor.notes.ui.notification

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.notification.NotificationViewModel
import app.ui.click.ClickHandler
import android.text.format.DateFormat
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.receiver.AlarmReceiver
import events.EventConstants
import java.util.Calendar

/** Opened from a reminder's notification: postpones the reminder to a time picked today. */
class NotificationActivity : AppCompatActivity() {
    private lateinit var viewModel: NotificationViewModel

    fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives id 0, which is still passed to the view model.
        val noteId = intent.getLongExtra(AlarmReceiver.NOTE_ID, 0L)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = NotificationViewModel(application as App, noteId) as T
        })[NotificationViewModel::class.java]
        EventConstants.observe(viewModel.invalidTimeEvent, this) { Toast.makeText(this, it as Int, Toast.LENGTH_LONG).show() }
        EventConstants.observe(viewModel.retryEvent, this) { showPicker() }
        EventConstants.observe(viewModel.doneEvent, this) { finish() }
        // Only on a first start; after recreation the fragment manager restores the picker dialog,
        // so showing it again would stack a second one.
        if (savedInstanceState == null) showPicker()
    }

    private fun showPicker() {
        val calendar = Calendar.getInstance().apply { timeInMillis = viewModel.timeMillis }
        val picker = MaterialTimePicker.Builder()
            .setTitleText(R.string.reminder_postpone)
            .setTimeFormat(if (DateFormat.is24HourFormat(this)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(calendar[Calendar.HOUR_OF_DAY])
            .setMinute(calendar[Calendar.MINUTE])
            .build()
        picker.addOnPositiveButtonClickListener(ClickHandler(this, 4, picker))
        picker.addOnNegativeButtonClickListener { finish() }
        picker.show(supportFragmentManager, "postpone-picker")
    }
}
