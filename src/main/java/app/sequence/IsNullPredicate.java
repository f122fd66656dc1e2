package app.sequence;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Function1 that returns Boolean true exactly when its argument is null; arity 1 is passed to
 * Lambda. Paired with a FilteringSequence whose sense is false, it keeps only non-null elements.
 */
public final class IsNullPredicate extends Lambda implements Function1 {
    public static final IsNullPredicate INSTANCE;
    
    public IsNullPredicate(int i) {
        super(i);
    }
    
    @Override
    public final Object invoke(Object e) {
        return e == null;
    }
    
    static {
        INSTANCE = new IsNullPredicate(1);
    }
}
