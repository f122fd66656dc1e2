package p9;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin checks the code calls under short names; each hands on to kotlin.jvm.internal.Intrinsics. */
public final class a_2 {
    /** checkNotNullParameter */
    public static void q(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void p(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
