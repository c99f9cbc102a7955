package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.ArraysKt: firstOrNull under the name the code uses. */
public final class ArrayHelpers {
    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static Iterable asIterable(Object[] array) {
        return ArraysKt.asIterable(array);
    }

    /** joinToString(separator, transform = transform); the prefix argument and the rest take their defaults (mask 30). */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
