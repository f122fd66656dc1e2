package com.google.android.gms.internal.play_billing;

/** Stand-in for the index checks of the Guava copy that Google Play Billing carries. */
public class j0_2 {
    /** The message for a position outside 0..size. */
    public static String o(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /** Checks that index is an element of a list of this size. */
    public static int r(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ") and not negative");
        }
        return index;
    }

    /** Checks that from..to is a range of positions in a list of this size. */
    public static void s(int from, int to, int size) {
        if (from < 0 || to < from || to > size) {
            throw new IndexOutOfBoundsException(from < 0 || from > size ? o(from, size, "start index")
                    : to < 0 || to > size ? o(to, size, "end index")
                    : "end index (" + to + ") must not be less than start index (" + from + ")");
        }
    }
}
