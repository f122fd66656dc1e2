package app.labels;

import kotlin.jvm.internal.Lambda;
import functions.NoArgFunction;

/**
 * A no-arg function that returns a fixed message string; INSTANCE is shared.
 */
public final class DialogAlreadyShownException extends Lambda implements NoArgFunction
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
