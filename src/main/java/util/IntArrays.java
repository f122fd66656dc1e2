package util;

/** The values() of a three-value enum (which one is unclear): only their count is read. */
public final class IntArrays {
    public static Object[] values(int count) {
        return new Object[count];
    }
}
