package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Merged holder: kotlin.collections.ArraysKt (j0 toList). */
public final class cc {
    public static List j0(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** ArraysKt.firstOrNull. */
    public static Object d0(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** ArraysKt.getOrNull(array, index); the index comes first here. */
    public static Object g0(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /**
     * ArraysKt.joinToString$default with the separator and prefix given; mask bit 2 clear means the
     * postfix ")" that closes the prefix's "(" is kept, bits 3 and 4 leave limit and truncated at
     * their defaults.
     */
    public static String i0(Object[] array, CharSequence separator, CharSequence prefix, kotlin.jvm.functions.Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, prefix, (mask & 4) != 0 ? "" : ")", -1, "...", transform);
    }
}
