package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt: firstOrNull under the name the code uses. */
public final class ArrayHelpers {
    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }
}
