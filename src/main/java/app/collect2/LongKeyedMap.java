package app.collect2;

import java.util.Arrays;

/** Values under long keys, the keys kept sorted in keys[0..size). */
public final class LongKeyedMap {
    /** Set while slots wait to be packed by compact(); nothing here leaves gaps, so it stays false. */
    public boolean dirty;
    public long[] keys = new long[8];
    public Object[] values = new Object[8];
    public int size;

    public final void compact() {
        dirty = false;
    }

    public final void put(long key, Object value) {
        int index = ArrayUtils.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public final Object get(long key, Object fallback) {
        int index = ArrayUtils.binarySearch(keys, size, key);
        return index < 0 ? fallback : values[index];
    }
}
