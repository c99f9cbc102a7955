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

    public static java.util.List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static java.util.List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static java.util.List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static java.util.List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** CollectionsKt.joinToString$default: mask bits 1, 2 and 5 mark prefix, postfix and transform as defaulted. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
