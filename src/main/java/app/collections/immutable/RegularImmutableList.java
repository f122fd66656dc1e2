/*
 * Array-backed ImmutableList that uses only the first length slots of elements. It is its own
 * backing store, so its offset is 0 and its getLength equals its size.
 */
package app.collections.immutable;

import com.google.android.gms.internal.play_billing.j0_2;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList
{
    /**
     * Shared zero-length instance returned for empty results, such as subList over an empty range.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    public RegularImmutableList(int length, Object[] array)
    {
        this.elements = array;
        this.length = length;
    }

    @Override
    public Object get(int index)
    {
        j0_2.r(index, length);
        Object element = (Object) elements[index];
        // A null slot raises a NullPointerException here instead of being returned, which the
        // null-free assumptions in indexOf and hashCode depend on.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public int size()
    {
        return length;
    }

    @Override
    public Object[] internalArray()
    {
        return elements;
    }

    @Override
    public int getOffset()
    {
        return 0;
    }

    @Override
    public int getLength()
    {
        return length;
    }

    @Override
    public int copyIntoArray(Object[] array)
    {
        // Copies only the first length slots, even when the array is longer.
        System.arraycopy(elements, 0, array, 0, length);
        return length;
    }

    public final transient Object[] elements;
    public final transient int length;
}
