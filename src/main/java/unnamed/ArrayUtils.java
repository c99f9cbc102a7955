package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.ArraysKt (firstOrNull, joinToString$default: mask bits 1..4 mark prefix,
 * postfix, limit and truncated as defaulted, bit 5 the transform).
 */
public final class ArrayUtils {
    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, (mask & 2) != 0 ? "" : prefix, "", -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
