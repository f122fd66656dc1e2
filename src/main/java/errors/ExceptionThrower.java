package errors;

/** A helper that fails with the value it is given. */
public final class ExceptionThrower {
    public static void fail(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }

    /** A string template: the three parts joined. */
    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
