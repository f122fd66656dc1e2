package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's addAll: the elements of the first go into the second. */
public final class Lists {
    public static boolean addAll(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }
}
