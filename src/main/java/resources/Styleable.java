package resources;

/** The recurrence picker's styleable, as the DialogShowListeners' default modes (which nothing makes) name it. */
public final class Styleable {
    public static final int[] RecurrencePicker = new int[0];
}
