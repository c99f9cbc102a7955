package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt: takeLast and joinToString under the names the code uses. */
public final class ListHelpers {
    public static List takeLast(List list, int count) {
        return CollectionsKt.takeLast(list, count);
    }

    /** joinToString(separator, transform = transform); prefix, postfix, limit and truncated take their defaults (mask 30). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", transform);
    }
}
