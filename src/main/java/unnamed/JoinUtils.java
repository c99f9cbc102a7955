package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt. */
public final class JoinUtils {
    public static Collection toCollection(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object last(java.util.List items) {
        return CollectionsKt.last(items);
    }
}
