/*
 * UI tests of ReminderDialog, opened from the selection actions of a note in the main list. They
 * cover setting a reminder, refusing a past time, changing and removing one, picking a repeat from
 * the presets or the custom screen on a narrow display, and the messages shown when permissions
 * are denied. openReminder selects the card and waits until the dialog's view model holds a time.
 * The date picker, time picker and repeat screens are the dialog's child fragments, found by tag.
 * Results are read back from the repository and from ShadowAlarmManager.
 */
package com.welnodor.notes.ui.reminder

import testing.idleUntil
import android.app.Activity
import android.app.AlarmManager
import android.content.pm.PackageManager
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.CheckBox
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.picker.PickerFragment
import app.recurrence.RepeatFragment
import schedule.EndType
import schedule.Frequency
import androidx.navigation.fragment.NavHostFragment
import app.alarm.AlarmScheduler
import app.billing.BillingManager
import app.notes.insertRecordJob
import app.ui.notes.NotesFragment
import b3.b_2
import com.google.android.material.timepicker.MaterialTimePicker
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.receiver.AlarmReceiver
import com.welnodor.notes.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import model.ItemMetadata
import model.ItemPinned
import model.ItemRecord
import model.ItemStatus
import model.ItemType
import model.Reminder
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import recurrence.Recurrence
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * AlarmManager shadow, read by alarmOf to see which alarms are set.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    @After
    fun forgetBilling() {
        // The static BillingManager.instance is nulled and b_2.reset() is called after every test.
        BillingManager.instance = null
        b_2.reset()
    }

    /**
     * Inserts an active text note, with no reminder unless one is given, and returns its id.
     */
    private fun add(title: String, reminder: Reminder? = null): Long = runBlocking {
        app.notesRepository.insertRecordJob(ItemRecord(0, ItemType.TEXT, title, "", ItemMetadata.BlankMetadata,
            Date(0), Date(0), ItemStatus.ACTIVE, ItemPinned.UNPINNED, reminder))
    }

    /**
     * Reads the stored reminder now, or null if the note has none.
     */
    private fun reminder(id: Long) = runBlocking { app.notesRepository.getNoteById(id)!!.note.reminder }

    /** A 24-hour clock: the time picker then has no AM/PM buttons, which Robolectric measures slowly. */
    @Before
    fun clock24() {
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
    }

    /**
     * Launches MainActivity directly from its default intent, without the splash screen.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The notes list is the nav host's first child; this cast fails once another screen is on top.
     */
    private fun MainActivity.notes() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments[0] as NotesFragment

    /**
     * Waits for at least one card, then returns the first laid-out card with exactly this title;
     * first throws if none matches.
     */
    private fun MainActivity.card(title: String): View {
        idleUntil { notes().binding.recyclerView.childCount > 0 }
        val list = notes().binding.recyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)!!.text == title }
    }

    /** Selects the note in the list and opens the reminder dialog from the selection's actions. */
    private fun MainActivity.openReminder(title: String): ReminderDialog {
        // A long click selects the note, which puts item_reminder on the toolbar.
        card(title).performLongClick()
        notes().binding.toolbar.menu.performIdentifierAction(R.id.item_reminder, 0)
        val host = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        // The dialog loads its time asynchronously. Waiting until reminderTimeData has a value
        // keeps the pickers from acting on an empty dialog.
        idleUntil { host.fragments.any { it is ReminderDialog && it.getViewModel().reminderTimeData.value != null } }
        return host.fragments.filterIsInstance<ReminderDialog>().first()
    }

    /**
     * The dialog's button for a DialogInterface constant; only valid once the dialog is showing.
     */
    private fun ReminderDialog.button(which: Int) = (dialog as AlertDialog).getButton(which)

    /** Picks a day in the date picker the date field opens. */
    private fun ReminderDialog.pickDate(day: Calendar) {
        // Tapping the date field shows a DialogFragment tagged date-picker as a child of the
        // reminder dialog, and the wait lasts until its dialog exists.
        dialog!!.findViewById<View>(R.id.reminder_date_input)!!.performClick()
        idleUntil { childFragmentManager.findFragmentByTag("date-picker")?.let { (it as androidx.fragment.app.DialogFragment).dialog } != null }
        val picker = (childFragmentManager.findFragmentByTag("date-picker") as androidx.fragment.app.DialogFragment).dialog as DatePickerDialog
        // Calendar months and DatePicker months are both zero-based, so the month passes through
        // unchanged.
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks a time in the time picker the time field opens. */
    private fun ReminderDialog.pickTime(hour: Int, minute: Int) {
        dialog!!.findViewById<View>(R.id.reminder_time_input)!!.performClick()
        // Waits until the time-picker fragment has its view, because pickTime calls requireView on
        // it.
        idleUntil { (childFragmentManager.findFragmentByTag("time-picker") as? MaterialTimePicker)?.view != null }
        pickTime(childFragmentManager.findFragmentByTag("time-picker") as MaterialTimePicker, hour, minute)
    }

    private fun pickTime(picker: MaterialTimePicker, hour: Int, minute: Int) {
        // Writes the hour and minute into the picker's private state by reflection, then confirms
        // with the OK button and drains the main looper.
        val time = MaterialTimePicker::class.java.getDeclaredField("time").apply { isAccessible = true }.get(picker)
        time.javaClass.getDeclaredField("hour").apply { isAccessible = true }.setInt(time, hour)
        time.javaClass.getDeclaredField("minute").apply { isAccessible = true }.setInt(time, minute)
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns a Calendar, not milliseconds, so pickDate can read its fields. Seconds and
     * milliseconds are cleared so it matches saved times exactly.
     */
    private fun tomorrowAt(hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /** The time of the alarm set for the note, or null. */
    private fun alarmOf(id: Long) = alarms.scheduledAlarms.firstOrNull {
        shadowOf(it.operation).savedIntent.getLongExtra(AlarmReceiver.NOTE_ID, 0) == id
    }?.triggerAtTime

    @Test
    fun reminderSetFromTheSelectionShowsOnTheNoteAndSetsItsAlarm() {
        val id = add("Call")
        val activity = start()
        val dialog = activity.openReminder("Call")
        // Tomorrow at 10:30 is in the future at any hour the test runs. Once saved, it becomes the
        // note's next time, the card shows reminder_txv, and an alarm is set for that exact
        // millisecond.
        val time = tomorrowAt(10, 30)
        dialog.pickDate(time)
        dialog.pickTime(10, 30)
        dialog.button(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { reminder(id) != null && activity.card("Call").findViewById<View>(R.id.reminder_txv)!!.visibility == View.VISIBLE }
        assertEquals(time.timeInMillis, reminder(id)!!.next.time)
        assertEquals(time.timeInMillis, alarmOf(id))
    }

    @Test
    fun timeInThePastIsRefused() {
        val id = add("Call")
        val dialog = start().openReminder("Call")
        // Today at 0:00 has already passed when the test runs. Saving is refused: the warning
        // shows, the save button turns off, and neither a reminder nor an alarm is stored.
        dialog.pickDate(Calendar.getInstance())
        dialog.pickTime(0, 0)
        dialog.button(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dialog.dialog!!.findViewById<View>(R.id.invalid_time_txv)!!.visibility)
        assertFalse(dialog.button(DialogInterface.BUTTON_POSITIVE).isEnabled)
        assertNull(reminder(id))
        assertNull(alarmOf(id))
    }

    @Test
    fun changedReminderMovesItsAlarmAndDeletedOneCancelsIt() {
        val old = tomorrowAt(9, 0).time
        // A note that already has a one-off reminder tomorrow at 9:00.
        val id = add("Call", Reminder(old, Recurrence.NONE, old, 0, false))
        val activity = start()
        var dialog = activity.openReminder("Call")
        // The neutral button is shown here, where the note already has a reminder.
        assertTrue(dialog.button(DialogInterface.BUTTON_NEUTRAL).isShown)
        // Only the time changes and the date stays tomorrow, so the new time is tomorrow at 11:15
        // and the alarm moves with it.
        dialog.pickTime(11, 15)
        dialog.button(DialogInterface.BUTTON_POSITIVE).performClick()
        val time = tomorrowAt(11, 15).timeInMillis
        idleUntil { reminder(id)?.next?.time == time && alarmOf(id) == time }
        dialog = activity.openReminder("Call")
        // The neutral button removes the reminder and cancels its alarm.
        dialog.button(DialogInterface.BUTTON_NEUTRAL).performClick()
        idleUntil { reminder(id) == null && alarmOf(id) == null }
    }

    /** Taps the view's centre as a finger would: down and up there on its window's root view. */
    private fun tap(view: View) {
        // The view's centre in window coordinates. The events go to the root view, so the
        // framework finds the touched view by position, as it would for a real finger.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up at the same point, 50 ms apart, so it counts as a tap and not a long press.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the drop-down, then the position-th entry of the list it opens. */
    private fun AlertDialog.choose(dropdown: Int, position: Int) {
        // Taps the field, then takes the popup Robolectric saw last, which is the one just opened.
        tap(findViewById<AutoCompleteTextView>(dropdown)!!)
        val list = ShadowListPopupWindow.getLatestListPopupWindow()!!
        assertTrue(list.isShowing)
        // The popup lays out its rows after it shows, so this wait makes sure the entry exists.
        idleUntil { list.listView!!.childCount > position }
        tap(list.listView!!.getChildAt(position))
        idleUntil { !list.isShowing } // a list's tap clicks after the pressed state's time
    }

    /** On a narrow screen (320dp wide), the custom screen's drop-downs open on a tap and each of the seven weekdays has its room. */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text as drawn
    fun repeatIsPickedFromThePresetsOrTheCustomScreenAndSummedUp() {
        val id = add("Call")
        val dialog = start().openReminder("Call")
        val summary = dialog.dialog!!.findViewById<TextView>(R.id.reminder_recurrence_txv)!!
        // Opens the repeat-choices picker from the summary and clicks the entry at the given
        // position. The list is found by searching the picker's window.
        fun choose(position: Int) {
            summary.performClick()
            idleUntil { (dialog.childFragmentManager.findFragmentByTag("repeat-choices") as? PickerFragment)?.dialog?.isShowing == true }
            val list = findList(dialog)

            idleUntil { list.childCount > position }
            list.getChildAt(position).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Entry 1 is the "Every day" preset.
        choose(1)
        assertEquals("Every day", summary.text.toString())
        // Entry 5 opens the repeat-custom screen instead of setting a rule.
        choose(5)
        idleUntil { (dialog.childFragmentManager.findFragmentByTag("repeat-custom") as? RepeatFragment)?.dialog?.isShowing == true }
        val custom = (dialog.childFragmentManager.findFragmentByTag("repeat-custom") as RepeatFragment).dialog as AlertDialog
        val own = custom.findViewById<TextView>(R.id.repeat_summary)!!
        // Frequency entry 2 is monthly, whose summary then names a day in parentheses.
        custom.choose(R.id.repeat_frequency_dropdown, 2)
        assertTrue(own.text.startsWith("Every month ("))
        // Monthly entry 2 is the last day of the month.
        custom.choose(R.id.repeat_monthly_dropdown, 2)
        assertEquals("Every month (on the last day)", own.text.toString())
        // Frequency entry 1 is weekly, which shows the weekday row.
        custom.choose(R.id.repeat_frequency_dropdown, 1)
        // The start's weekday as a Calendar constant. The stored mask below includes it without a
        // tap, so the custom screen starts with that day checked.
        val start = Calendar.getInstance().apply { timeInMillis = dialog.getViewModel().reminderTime }[Calendar.DAY_OF_WEEK]
        val row = custom.findViewById<ViewGroup>(R.id.repeat_weekdays)!!
        val days = (0 until row.childCount).map { row.getChildAt(it) as CheckBox }
        assertEquals(7, days.size)
        // Each box must lie within the row and leave room between its paddings for its whole text
        // as drawn.
        for (day in days) assertTrue("${day.text} has no room", day.left >= 0 && day.right <= row.width &&
            day.width - day.totalPaddingLeft - day.totalPaddingRight >= day.paint.measureText(day.text.toString()))
        // Thursday, Friday or Saturday (the last ones in the row), other than the start's day.
        val extra = listOf(Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY).first { it != start }
        // Each box's tag is its Calendar weekday constant. tap() sends a real touch instead of
        // performClick.
        tap(days.first { it.tag == extra })
        assertTrue(days.first { it.tag == extra }.isChecked)
        // End entry 2 ends after a count, which is set to 3; the interval is set to 2.
        custom.choose(R.id.repeat_end_dropdown, 2)
        custom.findViewById<EditText>(R.id.repeat_end_count)!!.setText("3")
        custom.findViewById<EditText>(R.id.repeat_interval_input)!!.setText("2")
        // Names of the checked boxes in row order: the start's day and the added one.
        val names = days.filter { it.isChecked }.joinToString(", ") { it.text }
        assertEquals("Every 2 weeks on $names; 3 times", own.text.toString())
        custom.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Every 2 weeks on $names; 3 times", summary.text.toString())
        dialog.button(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { reminder(id) != null }
        // The stored mask holds the bits of both days. For example, a Tuesday start (3) with
        // Thursday (5) gives 8 or 32 = 40.
        assertEquals(Recurrence(Frequency.WEEKLY, 2, (1 shl start) or (1 shl extra), endType = EndType.BY_COUNT, endCount = 3),
            reminder(id)!!.recurrence)
    }

    @Test
    fun deniedNotificationsAndExactAlarmsAreTold() {
        // Exact alarms are refused from the start.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        add("Call")
        val activity = start()
        val dialog = activity.openReminder("Call")
        val shadow = shadowOf(activity)
        // Opening the dialog requested a permission. Its denial is delivered through
        // onRequestPermissionsResult with that request's code.
        val request = shadow.lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Next the activity opens the exact-alarm settings screen for a result. Answering
        // RESULT_CANCELED leaves exact alarms off.
        val setting = shadow.nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, setting.intent.action)
        shadow.receiveResult(setting.intent, Activity.RESULT_CANCELED, null)
        val host = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        // Both refusals then show as dialogs in the nav host's child manager under these tags.
        idleUntil { host.findFragmentByTag("notif-permission-denied-dialog") != null && host.findFragmentByTag("alarm-permission-denied-dialog") != null }
        // Saving after that shows the toast saying notification permission is denied.
        dialog.button(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { ShadowToast.showedToast(app.getString(R.string.toast_notification_permission_denied)) }
    }

    private fun findList(dialog: ReminderDialog): RecyclerView {
        // Searches the picker dialog's window depth first and returns the first RecyclerView; the
        // !! fails if there is none.
        val root = (dialog.childFragmentManager.findFragmentByTag("repeat-choices") as PickerFragment).dialog!!.window!!.decorView
        fun search(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { search(group.getChildAt(it)) } }
        return search(root)!!
    }
}
