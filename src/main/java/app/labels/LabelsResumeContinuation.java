/*
 * Resumes LabelsSource.load after a suspension. It stores the delivered value in result, flags
 * stateBits, and calls load again with itself as the continuation, keeping spare fields for the
 * call's saved state.
 */
package app.labels;

import kotlin.coroutines.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.util.List;

public final class LabelsResumeContinuation extends ContinuationImpl {
    public LabelsSource savedSource;
    public List savedList;
    public Object result;
    public int stateBits;
    public final LabelsSource this$0;

    public LabelsResumeContinuation(LabelsSource labelsSource, Continuation continuation) {
        super(continuation);
        this.this$0 = labelsSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        // The first argument is passed as null because the suspended call's state comes from this
        // continuation.
        return this.this$0.load(null, this);
    }
}
