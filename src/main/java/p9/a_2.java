package p9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/** The Kotlin checks the code calls under short names, each handing on to kotlin.jvm.internal.Intrinsics, and one kotlinx.coroutines call. */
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

    /** callUndeliveredElementCatchingException (internal to kotlinx.coroutines, so Kotlin code cannot call it) */
    public static Throwable l(Function1 onUndeliveredElement, Object element, Throwable exception) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, (UndeliveredElementException) exception);
    }
}
