package ka;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda: a = create, n = invokeSuspend. */
public abstract class i_2 extends SuspendLambda implements ia.e_2 {
    protected i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract ia.e_2 a(Object value, Continuation completion);

    public abstract Object n(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
