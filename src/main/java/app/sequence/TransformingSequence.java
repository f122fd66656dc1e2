/*
 * Sequence that pairs a source with a function and picks its iterator by mode. Mode 0 uses
 * SequenceIterator, which treats the function as a predicate and stops at the first failing
 * element. Any other mode uses TransformingIterator, which maps each element. map passes 1.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class TransformingSequence implements Sequence {

    public final int mode;
    public final Sequence sequence;
    public final Function1 transform;

    public TransformingSequence(Sequence sequence, Function1 function, int i) {
        this.mode = i;
        // Both branches store the same fields; only mode decides behaviour, and that happens in
        // iterator.
        switch (i) {
            case 1:
                this.sequence = sequence;
                this.transform = function;
                return;
            default:
                this.sequence = sequence;
                this.transform = function;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
