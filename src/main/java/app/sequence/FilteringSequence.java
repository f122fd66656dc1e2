package app.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Lazy filter over another sequence: an element is kept when the predicate result equals sense, so
 * true keeps matches and false keeps non-matches. Iteration is done by SequenceIterator in mode 0.
 */
public final class FilteringSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 predicate;
    public final boolean sense;

    /**
     * The Boolean comes before the function here, unlike the field order.
     */
    public FilteringSequence(Sequence sequence, boolean z, Function1 function) {
        this.sequence = sequence;
        this.sense = z;
        this.predicate = function;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
