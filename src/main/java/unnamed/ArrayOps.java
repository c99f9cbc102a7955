package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.ArraysKt (joinToString$default): mask bits 1..5 mark prefix, postfix, limit,
 * truncated and transform as defaulted.
 */
public final class ArrayOps {
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, (mask & 2) != 0 ? "" : prefix, "", -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
