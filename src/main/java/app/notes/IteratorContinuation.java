/*
 * Holds the state of a suspended loadIterator call on NoteRepository. The L$ fields keep its maps,
 * iterator and a Long across the suspension, and n resumes the call by entering loadIterator again
 * with this object.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.Map;

public final class IteratorContinuation extends ka.c_2 {
    public NoteRepository L$0;
    public Object L$1;
    public Map L$2;
    public Map L$3;
    public Iterator L$4;
    public Map L$5;
    public Long L$6;
    public int label;
    public Object result;
    public final NoteRepository this$0;

    public IteratorContinuation(NoteRepository noteRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = noteRepository;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadIterator(null, this);
    }
}
