package app.notes

import android.content.Context
import app.alarm.AlarmScheduler
import com.welnodor.notes.App
import kotlinx.coroutines.flow.first
import model.ItemStatus
import model.Reminder

/** Sets and cancels the reminders' alarms, one a note. */
class ReminderAlarmManager(private val context: Context? = null) {
    private val scheduler by lazy { AlarmScheduler(context!!) }

    /** Sets the note's alarm for its reminder's next time; cancels it when there is none or it is done. */
    fun setAlarm(noteId: Long, reminder: Reminder?) {
        if (reminder == null || reminder.done) {
            scheduler.alarmManager.cancel(scheduler.createAlarmIntent(noteId))
        } else {
            scheduler.scheduleAlarm(noteId, reminder.next.time)
        }
    }

    /** Sets again the alarms of all notes whose reminder is still to come (alarms do not outlive a reboot). */
    suspend fun rescheduleAlarms() {
        val repository = (context!!.applicationContext as App).notesRepository
        val sort = SortSettings(SortField.MODIFIED_DATE, SortOrder.DESCENDING)
        val now = System.currentTimeMillis()
        for (status in listOf(ItemStatus.ACTIVE, ItemStatus.ARCHIVED)) {
            for (item in repository.getNotesByStatus(status, sort).first()) {
                val reminder = item.note.reminder ?: continue
                if (!reminder.done && reminder.next.time > now) setAlarm(item.note.id, reminder)
            }
        }
    }
}
