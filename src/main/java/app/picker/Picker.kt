package app.picker

import android.view.View
import app.language.Screen
import recycler.BaseViewHolder

// The recurrence picker (written with the reminders issue): the members other classes use.

interface PickerHost

interface ReminderHost

class PickerState(@JvmField val recurrences: List<Any?>, @JvmField val host: PickerHost?)

abstract class PickerFragment : Screen(), PickerHost {
    @JvmField var state: PickerState? = null

    abstract fun dismiss(allowStateLoss: Boolean, fromOnDismiss: Boolean)
}

class RecurrenceHolder(view: View) : BaseViewHolder(view)
