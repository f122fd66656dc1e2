package errors;

/** An R8 outline that fails with the value it is given. */
public final class ExceptionThrower {
    public static void fail(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }
}
