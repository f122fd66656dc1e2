package reminders

/** What the reminder dialog hands back to the main screen, as MultiCaseLambda's case 7 passes it on; nothing makes one. */
class ReminderResult
