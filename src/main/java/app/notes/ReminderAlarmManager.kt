package app.notes

/** Sets the alarms of the notes' reminders (reminders come in a later issue: none is set yet). */
class ReminderAlarmManager
