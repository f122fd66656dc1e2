/*
 * Read-only, random-access lists built on just two subclass calls, get and size. Every query,
 * equality, hash and iteration here goes through those two calls, and the mutating List methods
 * throw UnsupportedOperationException. Iterators are ImmutableListIterator instances that read
 * back through get. subList returns this list, the shared empty list, or an ImmutableSubList view,
 * so a view shares storage with its parent instead of copying it.
 */
package app.collections.immutable;

import com.google.android.gms.internal.play_billing.j0_2;

import items.ListItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess
{
    /**
     * Shared iterator for every empty list. It sits at position 0 over size zero, so next and
     * previous both throw, and one instance can serve all callers.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * Wraps a single element in a one-slot array. A null element is rejected with a
     * NullPointerException whose message names index 0, so lists built here never hold a null
     * slot.
     */
    public static RegularImmutableList of(ListItem element)
    {
        Object[] array = new Object[]{element};
        for (int i = 0; i < array.length; i++)
        {
            if (array[i] == null)
            {
                throw new NullPointerException("at index " + i);
            }
        }
        return new RegularImmutableList(array.length, array);
    }

    /**
     * Copies elements 0..size-1 to the start of dst and returns how many were written. dst needs
     * room for size() entries, or the store throws ArrayIndexOutOfBoundsException;
     * RegularImmutableList replaces this loop with one array copy.
     */
    public int copyIntoArray(Object[] dst)
    {
        int size = size();
        for (int i = 0; i < size; i++)
        {
            dst[i] = get(i);
        }
        return size;
    }

    /**
     * The add, addAll, remove and set overrides all throw, so none of them can change the list.
     */
    @Override
    public final void add(int index, Object element)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection coll)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object)
    {
        // Membership reuses the linear search in indexOf, so contains(null) is false.
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object)
    {
        // Follows the List contract: any List with the same size and equal elements in the same
        // order is equal, whatever its class. For example, [a,b] equals a LinkedList holding
        // [a,b].
        if (object == this)
        {
            return true;
        }
        if (object instanceof List)
        {
            List that = (List) object;
            int size = size();
            if (size == that.size())
            {
                // Random-access lists are compared index by index through get on both sides.
                if (that instanceof RandomAccess)
                {
                    for (int i = 0; i < size; i++)
                    {
                        Object elem1 = get(i);
                        Object elem2 = that.get(i);
                        if (elem1 == elem2 || (elem1 != null && elem1.equals(elem2)))
                        {
                            continue;
                        }
                        return false;
                    }
                    return true;
                }
                // Other lists are walked with paired iterators. The final hasNext check catches a
                // list that reports this size but yields more elements.
                var thisItr = this.iterator();
                var thatItr = that.iterator();
                while (thisItr.hasNext())
                {
                    if (!thatItr.hasNext())
                    {
                        return false;
                    }
                    Object elem1 = thisItr.next();
                    Object elem2 = thatItr.next();
                    if (elem1 != elem2 && (elem1 == null || !elem1.equals(elem2)))
                    {
                        return false;
                    }
                }
                return !thatItr.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Same formula as List.hashCode: start at 1, then for each element multiply by 31 and add
        // its hash, letting int overflow wrap. For one element whose hashCode() is 7, the result
        // is 31*1+7 = 38. Each element is dereferenced directly, so get must not return null.
        int hashCode = 1;
        int size = size();
        for (int i = 0; i < size; i++)
        {
            hashCode = 31 * hashCode + get(i).hashCode();
            hashCode = ~(~hashCode);
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object object)
    {
        // Null is answered with -1 without scanning, since get throws rather than returning null.
        // Otherwise the first index whose element equals object wins.
        if (object == null)
        {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++)
        {
            if (object.equals(this.get(i)))
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object object)
    {
        if (object == null)
        {
            return -1;
        }
        // Scans from the end so the highest match wins: for [a,b,a], lastIndexOf(a) is 2 while
        // indexOf(a) is 0.
        for (int i = size() - 1; i >= 0; i--)
        {
            if (object.equals(get(i)))
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator listIterator()
    {
        // Both listIterator() and iterator() start at position 0 through the bounds-checked
        // overload below.
        return listIterator(0);
    }

    @Override
    public Iterator iterator()
    {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index)
    {
        int size = size();
        // The position may equal size, which parks the iterator after the last element, but may
        // not exceed it. For an empty list only index 0 passes, so the shared EMPTY_ITERATOR,
        // positioned at 0, can stand in for a new one.
        if (index < 0 || index > size)
        {
            throw new IndexOutOfBoundsException(j0_2.o(index, size, "index"));
        }
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex)
    {
        j0_2.s(fromIndex, toIndex, size());
        // A range as long as the whole list returns this, an empty range returns the shared EMPTY
        // list, and anything else becomes an offset view. On a 5-element list, subList(0,5) is
        // this, subList(2,2) is EMPTY, and subList(1,4) is a view with offset 1 and length 3.
        int length = toIndex - fromIndex;
        return (length == size()) ? (this) : (length == 0) ? RegularImmutableList.EMPTY : new ImmutableSubList(this, fromIndex, length);
    }
}
