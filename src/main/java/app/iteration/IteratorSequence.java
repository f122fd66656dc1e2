package app.iteration;

import app.sequence.Sequence;
import java.util.Iterator;

/** Kotlin's Sequence { iterator } (kind 4 of the merged lambda class the code names). */
public final class IteratorSequence implements Sequence {
    private final Iterator iterator;

    public IteratorSequence(int kind, Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
