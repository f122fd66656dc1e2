/*
 * Wraps a transforming sequence over a source so it can be passed where a ValueSequence is
 * expected; each iterator comes straight from the wrapped sequence, built with the given transform
 * and mode.
 */
package sequences;

import app.sequence.Sequence;
import app.sequence.TransformingSequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/** The copy's TransformingSequence under the second name the code uses. */
public final class MappedSequence implements ValueSequence {
    public final TransformingSequence sequence;

    public MappedSequence(Sequence source, Function1 transform, int mode) {
        this.sequence = new TransformingSequence(source, transform, mode);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
