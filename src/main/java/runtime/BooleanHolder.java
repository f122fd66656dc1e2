package runtime;

/** Kotlin's Ref.BooleanRef (a final class) under the name the code uses. */
public final class BooleanHolder {
    public boolean value;
}
