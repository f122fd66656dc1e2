/*
 * Mapping iterator: hasNext delegates to the source iterator, and each next applies the sequence's
 * function to one source element, so results are computed lazily, one per call.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, KMappedMarker {

    public final TransformingSequence sequence;
    public final Iterator iterator;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.sequence = transformingSequence;
        this.iterator = transformingSequence.sequence.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The function runs once per next call and its result is never cached, so a side-effecting
        // function runs again for each pass.
        return this.sequence.transform.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Read-only: removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
