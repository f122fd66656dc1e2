package app.sequence;

import app.generators.NextFunction;

import sequences.ValueSequence;

/** generateSequence under the second name the code uses (SequenceBuildersKt is the first). */
public final class SequenceBuilders {
    public static ValueSequence generate(Object seed, NextFunction next) {
        Sequence sequence = SequenceBuildersKt.generateSequence(seed, next);
        return sequence::iterator;
    }
}
