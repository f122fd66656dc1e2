/*
 * Hands a parameter's value and name to Kotlin's null check, which takes them the other way round.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics: checkParameter = checkNotNullParameter. */
public final class Checks {
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
