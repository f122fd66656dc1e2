package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the name the labels screen reads. */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
