/*
 * Turns reminder broadcasts into notifications and note updates. onReceive has to run first: it
 * creates the ReminderAlarmManager that handleAlarm and markAsDone use, keeps the broadcast open
 * with goAsync, and hands the intent to handleAlarmIntent in a main-thread coroutine. handleAlarm
 * reads the note and posts its notification. The notification has an open action and a done
 * action, which comes back to this receiver with ACTION_MARK_DONE and NOTE_ID. handleAlarm then
 * moves a repeating reminder on, while markAsDone removes the notification and stores the reminder
 * as done.
 */
package com.welnodor.notes.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ads.support.NotificationChannels
import app.alarm.handleAlarmIntent
import app.notes.ReminderAlarmManager
import app.notes.clearCacheJob
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.notification.NotificationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import recurrence.RecurrenceFinder

/** Receives the reminders' alarms, their notifications' "mark as done" and the end of a reboot. */
class AlarmReceiver : BroadcastReceiver() {
    /**
     * Each onReceive sets this, so calling handleAlarm or markAsDone on an instance that has had
     * no broadcast throws UninitializedPropertyAccessException.
     */
    lateinit var reminderAlarmManager: ReminderAlarmManager

    override fun onReceive(context: Context, intent: Intent) {
        reminderAlarmManager = ReminderAlarmManager(context.applicationContext)
        // goAsync keeps the broadcast pending after onReceive returns, until finish is called.
        val result = goAsync()
        MainScope().launch(Dispatchers.Main) {
            try {
                handleAlarmIntent(intent, context)
            } finally {
                // This sits in finally so the broadcast is finished even when handling throws.
                result.finish()
            }
        }
    }

    /** Shows the note's reminder on the "reminders" channel, and sets the alarm of a repeating one's next time. */
    suspend fun handleAlarm(context: Context, noteId: Long) {
        val repository = (context.applicationContext as App).notesRepository
        // A deleted note, a note without a reminder, or a reminder already done gets no
        // notification and no next alarm.
        val note = repository.getNoteById(noteId)?.note ?: return
        val reminder = note.reminder ?: return
        if (reminder.done) return
        // Notification channels exist only from API 26; earlier versions post without one.
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(NotificationChannels.createRemindersChannel(context.getString(R.string.reminder_notif_channel)))
        }
        val open = Intent(context, NotificationActivity::class.java).putExtra(NOTE_ID, noteId)
        val done = Intent(context, AlarmReceiver::class.java).setAction(ACTION_MARK_DONE).putExtra(NOTE_ID, noteId)
        // The notification id and both request codes are noteId.toInt(), so each note has its own
        // notification and pending intents. Ids that differ only above the low 32 bits share them.
        val notification = NotificationCompat.Builder(context, "reminders")
            .setSmallIcon(R.drawable.ic_alarm)
            .setContentTitle(note.title.ifEmpty { context.getString(R.string.action_reminder) })
            .setContentText(note.content)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, noteId.toInt(), open,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .addAction(R.drawable.ic_check, context.getString(R.string.reminder_done),
                PendingIntent.getBroadcast(context, noteId.toInt(), done, PendingIntent.FLAG_IMMUTABLE))
            .build()
        NotificationManagerCompat.from(context).notify(noteId.toInt(), notification)
        // A repeating reminder moves to its next time; a one-off one stays until it is marked as done.
        val next = reminder.following(RecurrenceFinder(), System.currentTimeMillis()) ?: return
        repository.clearCacheJob(note.copy(reminder = next))
        reminderAlarmManager.setAlarm(noteId, next)
    }

    /** Marks the note's reminder as done: its alarm and its notification go. */
    suspend fun markAsDone(context: Context, noteId: Long) {
        // The notification is cancelled first, so it goes even when the note or its reminder no
        // longer exists.
        NotificationManagerCompat.from(context).cancel(noteId.toInt())
        val repository = (context.applicationContext as App).notesRepository
        val note = repository.getNoteById(noteId)?.note ?: return
        val reminder = note.reminder ?: return
        val done = reminder.copy(done = true)
        repository.clearCacheJob(note.copy(reminder = done))
        reminderAlarmManager.setAlarm(noteId, done)
    }

    companion object {
        const val NOTE_ID = "com.welnodor.notes.reminder.NOTE_ID"
        const val ACTION_MARK_DONE = "com.welnodor.notes.reminder.MARK_DONE"
    }
}
