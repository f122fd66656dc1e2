package app.reminder;

import functions.NoArgFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument instance that supplies the message for showing one dialog twice.
 */
public final class DuplicateShowMessage extends Lambda implements NoArgFunction {

    public static final DuplicateShowMessage INSTANCE;

    static {
        INSTANCE = new DuplicateShowMessage(0);
    }

    public DuplicateShowMessage(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return "Dialog was shown twice with same instance.";
    }
}
