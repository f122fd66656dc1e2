/*
 * Holds a lookup table sized by IntArrays.values(3), with slot 0 set to 1 and every other slot
 * left zero.
 */
package app.language;

public abstract class OrdinalMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[util.IntArrays.values(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        mapping = iArr;
    }
}
