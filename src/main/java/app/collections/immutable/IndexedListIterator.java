/*
 * Bidirectional list cursor over positions 0..size that leaves element access to subclasses
 * through elementAt. The cursor sits between elements: next reads at index and then advances,
 * while previous steps back and then reads. Alternating next and previous therefore returns the
 * same element twice.
 */
package app.collections.immutable;

import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends p_2
{
	public IndexedListIterator(int size, int position)
	{
		super(1);
		if (position < 0 || position > size)
		{
			throw new IndexOutOfBoundsException(j0_2.o(position, size, "index"));
		}
		this.size = size;
		this.index = position;
	}

	public abstract Object elementAt(int index);

	public final boolean hasNext()
	{
		return index < size;
	}

	public final boolean hasPrevious()
	{
		return index > 0;
	}

	public final Object next()
	{
		if (!hasNext())
		{
			throw new NoSuchElementException();
		}
		return elementAt(index++);
	}

	public final int nextIndex()
	{
		return index;
	}

	public final Object previous()
	{
		if (!hasPrevious())
		{
			throw new NoSuchElementException();
		}
		// With size 3 and index 3, hasNext is false, and previous returns elementAt(2) and leaves
		// index at 2.
		return elementAt(--index);
	}

	public final int previousIndex()
	{
		return index - 1;
	}

	public final int size;
	public int index;
}
