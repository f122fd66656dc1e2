/*
 * Suspension state for NoteRepository.readPreferences: n records the resumed value, sets the
 * highest bit of flags, and re-enters readPreferences with 0L and itself as the continuation.
 */
package app.notes;

import kotlin.coroutines.Continuation;

public final class PreferenceReadContinuation extends ka.c_2 {
    public NoteRepository owner;
    public Object result;
    public int flags;
    public final NoteRepository source;

    public PreferenceReadContinuation(NoteRepository source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return this.source.readPreferences(0L, this);
    }
}
