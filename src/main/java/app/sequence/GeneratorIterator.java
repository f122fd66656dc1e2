/*
 * Lazily yields source's value, then what comparator makes from each previous value, and ends at
 * the first null. hasNext computes each item only once.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

/** Kotlin's GeneratorSequence iterator: the seed, then next(previous) until it gives null. */
public final class GeneratorIterator implements Iterator, KMappedMarker {
    private final OrderedSequence sequence;
    private Object nextItem;
    /**
     * -2 means nothing is fetched yet, -1 the last item was handed out, 0 a null ended the run,
     * and 1 nextItem is ready. State 0 stays, because hasNext calls calcNext only below 0.
     */
    private int nextState = -2;

    public GeneratorIterator(OrderedSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = nextState == -2 ? ((Function0) sequence.source).invoke() : ((Function1) sequence.comparator).invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) calcNext();
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        nextState = -1;
        return nextItem;
    }
}
