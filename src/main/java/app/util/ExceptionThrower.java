package app.util;

/** A data class's hashCode step: one more field into the hash. */
public final class ExceptionThrower {
    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
