package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt. */
public final class JoinUtils {
    public static Collection toCollection(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
