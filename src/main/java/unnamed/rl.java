package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Merged holder: kotlin.collections.CollectionsKt (E0 last, F0 lastOrNull). */
public final class rl {
    public static Object E0(List list) {
        return CollectionsKt.last(list);
    }

    public static Object F0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** toMutableList: a new ArrayList holding the list's items. */
    public static java.util.ArrayList R0(java.util.Collection items) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(items);
    }

    /** CollectionsKt.asSequence. */
    public static kotlin.sequences.Sequence t0(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    /** CollectionsKt.plus(collection, element): a new list. */
    public static java.util.ArrayList I0(java.util.Collection items, Object element) {
        return (java.util.ArrayList) CollectionsKt.plus(items, element);
    }

    /** CollectionsKt.plus(collection, elements): a new list. */
    public static java.util.ArrayList H0(java.util.Collection items, Iterable elements) {
        return (java.util.ArrayList) CollectionsKt.plus(items, elements);
    }
}
