package app.collect2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's toList and getOrNull under the name the code uses. */
public final class Collections2 {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }
}
