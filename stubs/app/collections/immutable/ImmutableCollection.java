package app.collections.immutable;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Stand-in for the read-only collection base of the Guava copy that Google Play Billing carries:
 * the array view its lists share, and mutators that throw.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    public abstract Object[] internalArray();

    public abstract int getOffset();

    public abstract int getLength();

    public abstract int copyIntoArray(Object[] dst);

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
