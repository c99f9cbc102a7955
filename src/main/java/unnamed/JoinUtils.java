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

    /** toSet under the other name the code uses. */
    public static java.util.Set toSetOf(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** CollectionsKt.toMutableSet. */
    public static java.util.Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** CollectionsKt.minus(Iterable, element): the list without the first occurrence of element. */
    public static java.util.List minus(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    /** CollectionsKt.plus(Collection, element): the list with element appended. */
    public static java.util.List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** ArraysKt.joinToString$default on an array; mask 62 leaves prefix, postfix, limit and transform at their defaults. */
    public static String joinToString(Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", null);
    }

    public static java.util.List firstN(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
