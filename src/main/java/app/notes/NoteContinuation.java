/*
 * Keeps an object and a CryptoConfig for a suspended loadNote call. n records the resume value and
 * calls loadNote again, passing this object in the continuation position.
 */
package app.notes;

import kotlin.coroutines.Continuation;

public final class NoteContinuation extends ka.c_2 {
    public Object L$0;
    public CryptoConfig L$1;
    public int label;
    public Object result;
    public final NoteRepository this$0;

    public NoteContinuation(NoteRepository noteRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = noteRepository;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadNote(null, null, this);
    }
}
