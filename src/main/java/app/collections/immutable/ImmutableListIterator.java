/*
 * Bidirectional cursor over an ImmutableList that fetches each element through the list's get; its
 * size is fixed at creation.
 */
package app.collections.immutable;

public final class ImmutableListIterator extends IndexedListIterator
{
	public ImmutableListIterator(ImmutableList list, int index)
	{
		super(list.size(), index);
		this.list = list;
	}

	@Override
    public final Object elementAt(int index)
	{
		return list.get(index);
	}

	public final ImmutableList list;
}
