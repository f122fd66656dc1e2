package resources;

/** The recurrence picker's styleable, as DialogShowListener names it (filled by the reminders issue). */
public final class Styleable {
    public static final int[] RecurrencePicker = new int[0];
}
