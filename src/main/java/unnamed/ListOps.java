/*
 * Forwards three Kotlin list operations for Java callers; each returns a new list and leaves its
 * inputs untouched.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (plus, take, distinct). */
public final class ListOps {
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /**
     * Keeps the first occurrence of each equal element, in the original order.
     */
    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }
}
