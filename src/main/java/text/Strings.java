package text;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import ranges.Range;

/** Kotlin's CharSequence functions under the name the code uses. */
public final class Strings {
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String substring(CharSequence text, Range range) {
        return StringsKt.substring(text, new IntRange(range.first, range.last));
    }
}
