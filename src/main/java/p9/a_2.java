package p9;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/** The Kotlin checks the code calls under short names, each handing on to kotlin.jvm.internal.Intrinsics, and two kotlinx.coroutines calls. */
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

    /** callUndeliveredElementCatchingException */
    public static Throwable l(Function1 onUndeliveredElement, Object element, Throwable exception) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, (UndeliveredElementException) exception);
    }

    /** handleCoroutineException */
    public static void S(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** throwMissingFieldException (kotlinx.serialization) */
    public static void m0(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** throwOnFailure */
    public static void n0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** DataTransport's log tag for a class name. */
    public static String R(String tag) {
        return tag;
    }

    /** DataTransport's Logging.e */
    public static void G(String tag, String message, Throwable error) {
        android.util.Log.e(R(tag), message, error);
    }

    /** DataTransport's Logging.d with one argument */
    public static void z(Object argument, String tag, String format) {
        String logTag = R(tag);
        if (android.util.Log.isLoggable(logTag, android.util.Log.DEBUG)) {
            android.util.Log.d(logTag, String.format(format, argument));
        }
    }
}
