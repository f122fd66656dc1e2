package app.sequence;

import kotlin.jvm.functions.Function1;

import sequences.ValueSequence;

/** generateSequence under the second name the code uses (SequenceBuildersKt is the first). */
public final class SequenceBuilders {
    public static ValueSequence generate(Object seed, Function1 next) {
        Sequence sequence = SequenceBuildersKt.generateSequence(seed, next);
        return sequence::iterator;
    }
}
