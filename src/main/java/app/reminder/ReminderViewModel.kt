package app.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.t0_2
import recurrence.Recurrence
import java.util.Calendar

/** The reminder dialog's view model (filled with the reminders issue): the members other classes use. */
abstract class ReminderViewModel : ViewModel() {
    @JvmField var timeMillis: Long? = null
    @JvmField val calendar: Calendar = Calendar.getInstance()
    @JvmField var savedState: SavedStateHandle? = null
    @JvmField var recurrence: Recurrence? = null
    @JvmField var recurrenceLiveData: LiveData<Recurrence>? = null
    @JvmField val customRecurrenceEvent = t0_2()

    abstract fun updateDate()

    abstract fun updateState()
}
