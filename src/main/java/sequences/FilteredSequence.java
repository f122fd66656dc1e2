/*
 * Wraps a filtering sequence over a source so it can be passed where a ValueSequence is expected;
 * each iterator comes straight from the wrapped sequence, built with the given sense and
 * predicate.
 */
package sequences;

import app.sequence.FilteringSequence;
import app.sequence.Sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/** The copy's FilteringSequence under the second name the code uses. */
public final class FilteredSequence implements ValueSequence {
    public final FilteringSequence sequence;

    public FilteredSequence(Sequence source, boolean sense, Function1 predicate) {
        this.sequence = new FilteringSequence(source, sense, predicate);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
