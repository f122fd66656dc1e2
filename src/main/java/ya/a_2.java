package ya;

/** kotlin.time.Duration's class under the name the code uses; reading A is what is left of its loading. */
public final class a_2 {
    public static final int A = 0;
}
