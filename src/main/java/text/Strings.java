package text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence functions under the name the code uses. */
public final class Strings {
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
