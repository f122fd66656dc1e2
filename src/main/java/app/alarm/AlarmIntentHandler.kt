/*
 * Routes a broadcast that AlarmReceiver receives by its action. The alarm and mark-done actions
 * pass the note id from the extras to handleAlarm or markAsDone. A boot-completed broadcast makes
 * reminderAlarmManager reschedule alarms, and any other action is ignored.
 */
package app.alarm

import android.content.Context
import android.content.Intent
import com.welnodor.notes.receiver.AlarmReceiver

internal suspend fun AlarmReceiver.handleAlarmIntent(intent: Intent, context: Context) {
    when (intent.action) {
        "com.welnodor.notes.reminder.ALARM" -> {
            // A missing note id extra reads as 0L, and that value is still passed on.
            intent.getLongExtra(
                "com.welnodor.notes.reminder.NOTE_ID",
                0L
            ).let { noteId ->
                handleAlarm(
                    context,
                    noteId
                )
            }
        }

        "com.welnodor.notes.reminder.MARK_DONE" -> {
            intent.getLongExtra(
                "com.welnodor.notes.reminder.NOTE_ID",
                0L
            ).let { noteId ->
                markAsDone(
                    context,
                    noteId
                )
            }
        }

        Intent.ACTION_BOOT_COMPLETED -> reminderAlarmManager.rescheduleAlarms()
    }
}
