package app.reminder.ui;

/** Placeholder for src/main/java/app/reminder/ui/ReminderDefaults.kt (issue 7's, not compiled yet): only the type theme.DynamicColorScheme names. Delete it once that file compiles. */
public class ReminderDefaults {
}
