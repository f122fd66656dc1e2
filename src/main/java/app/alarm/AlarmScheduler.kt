/*
 * Sets exact wake-up alarms that send a broadcast carrying a note id to AlarmReceiver, and shows
 * toasts when the alarm or notification permission is missing. scheduleAlarm gets its
 * PendingIntent from createAlarmIntent and hands it to AlarmManager.
 */
package app.alarm

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.welnodor.notes.receiver.AlarmReceiver
import com.welnodor.notes.reminder.R

/**
 * Utility class that schedules alarms
 */
class AlarmScheduler(val context: Context) {
    /**
     * Looked up once, when the scheduler is constructed.
     */
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val logTag = "CrashAlarmPermission"

    /**
     * Schedules an alarm to occur at the given time
     */
    fun scheduleAlarm(noteId: Long, time: Long) {
        val alarmIntent = createAlarmIntent(noteId)
        try {
            // RTC_WAKEUP reads time as wall-clock milliseconds since the epoch and wakes the
            // device. The AllowWhileIdle variant lets the alarm fire during Doze.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                time,
                alarmIntent
            )
        } catch (e: SecurityException) {
            // If SecurityException thrown during runtime
            // The user must have denied the permission or
            // The android setting 'Pause app activity if unused' must have been triggered
            Log.d(
                logTag,
                "Crash: the user removed the permission SCHEDULE_EXACT_ALARM at runtime or the android setting 'Pause app activity if unused' has been triggered"
            )
            Toast.makeText(
                context,
                R.string.toast_alarm_permission_denied,
                Toast.LENGTH_LONG
            )
                .show()
        }
        // This check runs whether or not scheduling threw, so both toasts can appear from a single
        // call.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
        ) {
            Toast.makeText(
                context,
                R.string.toast_notification_permission_denied,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    fun createAlarmIntent(noteId: Long): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            // This action string must be the same one handleAlarmIntent matches, or the broadcast
            // is ignored there.
            action = "com.welnodor.notes.reminder.ALARM"
            putExtra(
                "com.welnodor.notes.reminder.NOTE_ID",
                noteId
            )
        }
        // The request code keeps only the low 32 bits of the id, so ids 1 and 4294967297 both give
        // 1 and refer to the same PendingIntent. Scheduling the same note again replaces its
        // earlier alarm, because AlarmManager replaces an alarm whose PendingIntent is equal.
        return PendingIntent.getBroadcast(
            context,
            noteId.toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
