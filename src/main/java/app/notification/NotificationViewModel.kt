package app.notification

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.notes.ReminderAlarmManager
import app.notes.clearCacheJob
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import events.EventConstants
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Date

/** The reminder notification's screen: postpones the note's reminder to a picked time. */
class NotificationViewModel(private val app: App, @JvmField val noteId: Long) : ViewModel() {
    @JvmField var timeMillis = System.currentTimeMillis()
    @JvmField val calendar: Calendar = Calendar.getInstance()
    @JvmField val invalidTimeEvent = MutableLiveData<Any?>()
    @JvmField var invalidTimeMessage: Any? = R.string.reminder_invalid_time
    @JvmField val retryEvent = MutableLiveData<Any?>()
    @JvmField val doneEvent = MutableLiveData<Any?>()

    /** Moves the reminder to the picked time (calendar): saved, its alarm set, its notification gone. */
    suspend fun postpone() {
        val repository = app.notesRepository
        val note = repository.getNoteById(noteId)?.note
        val reminder = note?.reminder
        if (reminder != null) {
            val postponed = reminder.copy(next = Date(calendar.timeInMillis), done = false)
            repository.clearCacheJob(note.copy(reminder = postponed))
            ReminderAlarmManager(app).setAlarm(noteId, postponed)
            NotificationManagerCompat.from(app).cancel(noteId.toInt())
        }
        EventConstants.post(doneEvent)
    }
}

/** Saves the reminder at the picked time. */
class SaveReminderJob(private val viewModel: NotificationViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.postpone()
}
