package functions;

/** Kotlin's Function1 from a SavedStateHandle to a view model, under the name the code uses. */
public interface Creator extends kotlin.jvm.functions.Function1 {
}
