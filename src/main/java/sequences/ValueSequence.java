package sequences;

/** Kotlin's Sequence under the second name the code uses (app.sequence.Sequence is the first). */
public interface ValueSequence extends app.sequence.Sequence {
}
