/*
 * Zero-argument function that returns a fixed message about a dialog being shown twice with one
 * instance. INSTANCE is the shared copy, built with arity 0.
 */
package app.labels;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DialogAlreadyShownException extends Lambda implements Function0
{
    public static final DialogAlreadyShownException INSTANCE = new DialogAlreadyShownException(0);

    public DialogAlreadyShownException(final int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke()
    {
        return "Dialog was shown twice with same instance.";
    }
}
