/*
 * Lets a continuation's resume step be written as n, which may throw checked exceptions.
 */
package ka;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl: n = invokeSuspend. */
public abstract class c_2 extends ContinuationImpl {
    protected c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object n(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return n(result);
        } catch (Exception e) {
            // The erased cast rethrows the checked exception itself rather than wrapping it, even
            // though invokeSuspend declares none.
            throw c_2.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
