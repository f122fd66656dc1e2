package app.notes;

/** The hash of a data class, one field at a time. */
public final class Hashing {
    /** (hash + the value's hash, 0 for null) times the factor. */
    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
