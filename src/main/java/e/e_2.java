package e;

/** Shared helpers the code calls. */
public final class e_2 {
    /** A call NavigationLambda kind 6 makes before it hands on; it does nothing. */
    public static void r(Object value) {
    }

    /** A data class's hash step: (hash + the value's hash, 0 for null) times the factor. */
    public static int e(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
