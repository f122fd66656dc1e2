package app.notes;

import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of a paused loadFlow call, which is re-entered with null for both leading
 * arguments. The L$ fields keep its lists, iterator and Ref.ObjectRef values.
 */
public final class FlowContinuation extends ka.c_2 {
    public NoteRepository L$0;
    public Object L$1;
    public Map L$2;
    public List L$3;
    public Iterator L$4;
    public kotlin.jvm.internal.Ref.ObjectRef L$5;
    public List L$6;
    public kotlin.jvm.internal.Ref.ObjectRef L$7;
    public int label;
    public Object result;
    public final NoteRepository this$0;

    public FlowContinuation(NoteRepository noteRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = noteRepository;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFlow(null, null, this);
    }
}
