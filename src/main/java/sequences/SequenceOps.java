package sequences;

import app.sequence.SequencesKt;

/** The copy's SequencesKt under the second name the code uses. */
public final class SequenceOps {
    public static Object firstOrNull(FilteredSequence sequence) {
        return SequencesKt.firstOrNull(sequence.sequence);
    }
}
