package app.generators;

/** The next-value function of a generated sequence: Kotlin's Function1. */
public interface NextFunction extends kotlin.jvm.functions.Function1 {
}
