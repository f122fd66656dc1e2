package app.notes

/** Sets and cancels the reminders' alarms (written with the reminders issue). */
class ReminderAlarmManager
