package functions;

/** Kotlin's Function1 under the name the code uses. */
public interface Function extends kotlin.jvm.functions.Function1 {
}
