package functions;

/** Kotlin's Function0 under the name the code uses. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
