package ga;

import java.util.List;

/** Kotlin's EmptyList: x = emptyList(). */
public final class o_2 {
    public static final List x = kotlin.collections.CollectionsKt.emptyList();
}
