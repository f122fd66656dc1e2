package app.errors;

/** A helper the code calls before failing. */
public final class ExceptionThrower {
    public static void check(Object value) {
    }

    public static String buildMessage(String start, Object value, String end) {
        return start + value + end;
    }
}
