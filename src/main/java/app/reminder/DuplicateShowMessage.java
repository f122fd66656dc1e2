/*
 * Supplies, through one shared zero-argument function built at class load, the fixed text saying
 * that a dialog instance was shown twice.
 */
package app.reminder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DuplicateShowMessage extends Lambda implements Function0 {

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
