/*
 * Only the first iterator() call reaches the wrapped sequence, and any later call throws
 * IllegalStateException.
 */
package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Kotlin's ConstrainedOnceSequence: it can be iterated only once. */
public final class ConstrainedSequence implements Sequence {
    private final AtomicReference<Sequence> sequence;

    public ConstrainedSequence(Sequence sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        // getAndSet swaps in null atomically, so two racing calls cannot both get an iterator.
        Sequence once = sequence.getAndSet(null);
        if (once == null) throw new IllegalStateException("This sequence can be consumed only once.");
        return once.iterator();
    }
}
