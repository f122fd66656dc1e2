/*
 * Read-only window of length elements starting at offset in a parent ImmutableList. Element reads
 * are shifted by offset and forwarded to the parent, and the backing array comes from the parent
 * too, so nothing is copied.
 */
package app.collections.immutable;

import com.google.android.gms.internal.play_billing.j0_2;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList
{
	public ImmutableSubList(ImmutableList list, int fromIndex, int length)
	{
		this.list = list;
		this.offset = fromIndex;
		this.length = length;
	}

	@Override
    public ImmutableList subList(int fromIndex, int toIndex)
	{
		// Re-bases the range onto the parent instead of nesting views: with offset 2, subList(1,3)
		// becomes parent.subList(3,5).
		j0_2.s(fromIndex, toIndex, length);
		int _offset = offset;
		return list.subList(fromIndex + _offset, toIndex + _offset);
	}

	@Override
    public Object[] internalArray()
	{
		return list.internalArray();
	}

	@Override
    public int getOffset()
	{
		// The parent's own offset is added in, so the result is an absolute position in the shared
		// backing array.
		return list.getOffset() + offset;
	}

	// Index just past this view's last element in the backing array.
	@Override
    public int getLength()
	{
		return list.getOffset() + offset + length;
	}

    @Override
    public ListIterator listIterator()
    {
        return listIterator(0);
    }

    @Override
    public Iterator iterator()
    {
        return listIterator(0);
    }

    @Override
    public Object get(int index)
	{
		// index is relative to this view; adding offset maps position 0 to the parent's element at
		// offset.
		j0_2.r(index, length);
		return list.get(index + offset);
	}

	@Override
    public int size()
	{
		return length;
	}

    public final transient int offset;
    public final transient int length;
	public final ImmutableList list;
}
