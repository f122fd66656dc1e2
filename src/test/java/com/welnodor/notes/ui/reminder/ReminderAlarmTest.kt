/*
 * Tests what happens when a reminder's alarm goes off. A note with a due reminder is inserted,
 * then fired() sends the intent from AlarmScheduler.createAlarmIntent and waits for the
 * notification. The tests then read the stored reminder from the repository and the scheduled
 * alarms from ShadowAlarmManager. They check the channel and title, the next time and its new
 * alarm, the Done action, postponing through NotificationActivity's time picker, and rescheduling
 * after a reboot. A 24-hour clock is set before each test.
 */
package com.welnodor.notes.ui.reminder

import testing.idleUntil
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.alarm.AlarmScheduler
import app.notes.insertRecordJob
import com.google.android.material.timepicker.MaterialTimePicker
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.receiver.AlarmReceiver
import com.welnodor.notes.ui.notification.NotificationActivity
import kotlinx.coroutines.runBlocking
import model.ItemMetadata
import model.ItemPinned
import model.ItemRecord
import model.ItemStatus
import model.ItemType
import model.Reminder
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import recurrence.Recurrence
import schedule.Frequency
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ReminderAlarmTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit creates a new test object for each test, so these shadows come from each test's own
     * application.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Inserts an active text note carrying the given reminder, or none if it is null, and returns
     * its id.
     */
    private fun add(title: String, reminder: Reminder?): Long = runBlocking {
        app.notesRepository.insertRecordJob(ItemRecord(0, ItemType.TEXT, title, "", ItemMetadata.BlankMetadata,
            Date(0), Date(0), ItemStatus.ACTIVE, ItemPinned.UNPINNED, reminder))
    }

    /**
     * Reads the reminder as it is stored now, so repeated calls see the updates the receiver
     * makes.
     */
    private fun reminder(id: Long) = runBlocking { app.notesRepository.getNoteById(id)!!.note.reminder }

    /** A 24-hour clock: the time picker then has no AM/PM buttons, which Robolectric measures slowly. */
    @Before
    fun clock24() {
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
    }

    /**
     * Finds the scheduled alarm whose PendingIntent carries this note id in the NOTE_ID extra and
     * returns its trigger time. Returns null when no such alarm is set. An intent without the
     * extra reads as 0.
     */
    private fun alarmOf(id: Long) = alarms.scheduledAlarms.firstOrNull {
        shadowOf(it.operation).savedIntent.getLongExtra(AlarmReceiver.NOTE_ID, 0) == id
    }?.triggerAtTime

    /**
     * Today at the given hour and minute, with seconds and milliseconds cleared.
     */
    private fun today(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** A note whose reminder is due now, and its alarm going off. */
    private fun fired(recurrence: Recurrence): Pair<Long, Notification> {
        // One second in the past, so the reminder is already due when the alarm is sent.
        val now = Date(System.currentTimeMillis() - 1000)
        val id = add("Water plants", Reminder(now, recurrence, now, 0, false))
        // Sending the note's alarm intent directly stands for the alarm going off, without waiting
        // on AlarmManager.
        AlarmScheduler(app).createAlarmIntent(id).send()
        idleUntil { notifications.allNotifications.isNotEmpty() }
        // single() fails if more than one notification was posted.
        return id to notifications.allNotifications.single()
    }

    @Test
    fun firedAlarmShowsTheNoteOnTheRemindersChannelAndSetsTheNextTime() {
        val (id, notification) = fired(Recurrence(Frequency.DAILY))
        assertEquals("reminders", notification.channelId)
        assertEquals("Water plants", shadowOf(notification).contentTitle)
        val start = reminder(id)!!.start.time
        // The daily next time is the start plus one calendar day through Calendar.add, not a fixed
        // 24 hours.
        val next = Calendar.getInstance().apply { timeInMillis = start; add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
        // Both the stored next time and the new alarm must match; after that, count has gone from
        // 0 to 1.
        idleUntil { reminder(id)!!.next.time == next && alarmOf(id) == next }
        assertEquals(1, reminder(id)!!.count)
    }

    @Test
    fun markAsDoneEndsTheReminderAndTheNotificationGoes() {
        val (id, notification) = fired(Recurrence.NONE)
        // A one-off reminder gets no new alarm after it fires.
        assertNull(alarmOf(id))
        assertEquals(app.getString(R.string.reminder_done), notification.actions[0].title)
        // The first action is Done. Sending its intent marks the reminder done and removes the
        // notification.
        notification.actions[0].actionIntent.send()
        idleUntil { reminder(id)!!.done && notifications.allNotifications.isEmpty() }
    }

    @Test
    fun postponedToAFutureTimeIsSavedAndAPastTimeIsRefused() {
        val (id, notification) = fired(Recurrence.NONE)
        // The notification's content intent opens NotificationActivity, which shows the time
        // picker under the tag postpone-picker.
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val picker = { activity.supportFragmentManager.findFragmentByTag("postpone-picker") as MaterialTimePicker? }
        // Midnight today has already passed, so it is refused with reminder_invalid_time and the
        // picker shows again.
        pickTime(picker()!!, 0, 0)
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.reminder_invalid_time) && picker()?.view != null }
        // 23:59 today is accepted. The alarm moves to the new next time, and the activity finishes
        // with the notification gone.
        pickTime(picker()!!, 23, 59)
        // The picked hour and minute of today (seconds as they were).
        idleUntil { reminder(id)!!.next.time / 60_000 == today(23, 59) / 60_000 && alarmOf(id) == reminder(id)!!.next.time }
        assertTrue(activity.isFinishing)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun afterARebootPendingAlarmsAreSetAgain() {
        // An hour ahead, so both reminders are still in the future at boot.
        val later = Date(System.currentTimeMillis() + 3_600_000)
        val pending = add("Pending", Reminder(later, Recurrence.NONE, later, 0, false))
        val done = add("Done", Reminder(later, Recurrence.NONE, later, 0, true))
        // The boot broadcast schedules the pending reminder again at its next time and skips the
        // one marked done.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idleUntil { alarmOf(pending) == later.time }
        assertNull(alarmOf(done))
    }

    private fun pickTime(picker: MaterialTimePicker, hour: Int, minute: Int) {
        // Sets the picker's private time, hour and minute fields by reflection, then clicks OK as
        // a user would. getDeclaredField throws NoSuchFieldException if the library names these
        // fields differently.
        val time = MaterialTimePicker::class.java.getDeclaredField("time").apply { isAccessible = true }.get(picker)
        time.javaClass.getDeclaredField("hour").apply { isAccessible = true }.setInt(time, hour)
        time.javaClass.getDeclaredField("minute").apply { isAccessible = true }.setInt(time, minute)
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
