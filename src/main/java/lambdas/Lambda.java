package lambdas;

/** Kotlin's Lambda under the name the code uses. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
