package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.t0_2
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/** The reminder notification screen's view model (filled with the reminders issue): the members other classes use. */
abstract class NotificationViewModel : ViewModel() {
    @JvmField var timeMillis = 0L
    @JvmField val calendar: Calendar = Calendar.getInstance()
    @JvmField val invalidTimeEvent = t0_2()
    @JvmField var invalidTimeMessage: Any? = null
    @JvmField val retryEvent = t0_2()
}

/** Saves the reminder at the picked time (written with the reminders issue). */
class SaveReminderJob(private val viewModel: NotificationViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
