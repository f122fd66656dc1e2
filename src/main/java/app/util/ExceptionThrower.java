package app.util;

/** An R8 outline of a data class's hashCode: one more field into the hash. */
public final class ExceptionThrower {
    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
