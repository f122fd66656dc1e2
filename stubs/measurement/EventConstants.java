package measurement;

/** Stand-in for the Firebase Analytics connector's event-name map: no names are mapped here. */
public final class EventConstants {
    public static final String[] fromNames = new String[0];
    public static final String[] toNames = new String[0];
}
