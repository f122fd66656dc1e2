/*
 * Shared Sequence with no elements; each call to iterator returns Kotlin's shared EmptyIterator,
 * whose hasNext is false.
 */
package app.sequence;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE;

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    static {
        EmptySequence emptySequence = new EmptySequence();
        INSTANCE = emptySequence;
    }
}
