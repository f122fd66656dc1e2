package reminders

/** What the reminder dialog hands back to the main screen (filled with the reminders issue). */
class ReminderResult
