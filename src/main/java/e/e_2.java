package e;

/** Shared helpers the code calls. */
public final class e_2 {
    /** An outlined call whose body the tree does not show (o1.a1_2 kind 6); it does nothing here. */
    public static void r(Object value) {
    }

    /** A data class's hash step: (hash + the value's hash, 0 for null) times the factor. */
    public static int e(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
