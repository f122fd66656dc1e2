package app.errors;

/** An R8 outline the code calls before failing. */
public final class ExceptionThrower {
    public static void check(Object value) {
    }
}
