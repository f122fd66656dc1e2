/*
 * Static builders that turn an Iterator or a seed plus a step function into a Sequence.
 */
package app.sequence;

import com.google.android.gms.internal.play_billing.j0_2;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import checks.Checks;

import app.iteration.IteratorSequence;

public abstract class SequenceBuildersKt extends j0_2 {
    public static Sequence asSequence(Iterator it) {
        Checks.checkNotNullParameter("<this>", it);
        // The IteratorSequence is wrapped in a ConstrainedSequence unless it already is one.
        IteratorSequence iteratorSequence = new IteratorSequence(4, it);
        Sequence sequence = iteratorSequence;
        return sequence instanceof ConstrainedSequence ? sequence : new ConstrainedSequence(iteratorSequence);
    }

    public static Sequence generateSequence(Object obj, Function1 iterator) {
        // A null seed yields the empty sequence at once; otherwise the seed is captured in a
        // supplier for OrderedSequence's generator mode.
        return obj == null ? EmptySequence.INSTANCE : new OrderedSequence(() -> obj, iterator);
    }
}
