package com.welnodor.notes.ui.reminder

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.reminder.ReminderViewModel
import recurrence.Recurrence
import java.text.DateFormat

/** The reminder dialog (filled with the reminders issue): the members other classes use. */
abstract class ReminderDialog : DialogFragment() {
    @JvmField var dateFormat: DateFormat? = null
    @JvmField var timeFormat: DateFormat? = null
    @JvmField var recurrenceFormatter: RecurrenceFormatter? = null

    abstract fun getViewModel(): ReminderViewModel
}

/** Writes how a reminder repeats as text. */
abstract class RecurrenceFormatter {
    abstract fun format(context: Context, recurrence: Recurrence?, time: Long): CharSequence
}
