/*
 * Gathers static forwarders to Kotlin stdlib and kotlinx.coroutines calls so Java code can reach
 * them through one class. Every forwarder that takes a name takes it before the value, the reverse
 * of the Intrinsics order. The parameter and expression checks each come under several names for
 * one call. checkNotEmpty, joinName and getSuffixedName hold their own logic.
 */
package checks;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin's Intrinsics and a few Kotlin library calls under the name the code uses; checkNotEmpty is Play services' Preconditions.checkNotEmpty. */
public final class Checks {
    /**
     * Null-aware equality: two nulls are equal, and a null never equals a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws when value is null, naming name as the parameter. The next three methods make the
     * same call.
     */
    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws when value is null, naming expression as what gave null. The next two methods make
     * the same call.
     */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, naming property as the lateinit property that was read before it was set. The
     * next method makes the same call.
     */
    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static String checkNotEmpty(String value) {
        // Null and zero-length values throw. A string of only spaces passes, because only the
        // length is checked.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Expected a string that is not empty");
        }
        return value;
    }

    /** buildList's end: the builder as a read-only list. */
    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    /** kotlin.time's Int.toDuration: the duration's value as Kotlin stores it. */
    public static long toDuration(int value, kotlin.time.DurationUnit unit) {
        // The long is the Duration's raw inline-class value, meaningful only as a Duration, not as
        // a count of unit.
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    /** kotlinx.coroutines' launch with the default start; bit 1 of defaults leaves the context out. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // For example, defaults 3 has bit 1 set and drops the passed context, while defaults 2
        // keeps it. The start is always DEFAULT, so the block is scheduled at once rather than
        // lazily.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static List listOf(Object element) {
        // Returns a read-only list holding just this element.
        return CollectionsKt.listOf(element);
    }

    /**
     * Wraps exception in Result's failure form, which throwOnFailure later rethrows.
     */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        // Rethrows the held exception when result is a failure made by failure. Any other value
        // returns quietly.
        ResultKt.throwOnFailure(result);
    }

    public static String joinName(String name, String suffix) {
        // This is plain concatenation, so "title" and "_short" give "title_short". A null part
        // becomes the text null.
        return name + suffix;
    }

    /** The app's string resource of that name; empty when there is none. */
    public static String getSuffixedName(Context context, String name) {
        // 0 is getIdentifier's no-match value. Testing it avoids the NotFoundException that
        // getString would throw for id 0.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
