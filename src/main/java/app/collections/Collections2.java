package app.collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the name the labels screen calls: hands on to CollectionsKt. */
public final class Collections2 {
    public static ArrayList toMutableList(List list) {
        return (ArrayList) CollectionsKt.toMutableList(list);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
