package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Merged holder: kotlin.collections.ArraysKt (j0 toList). */
public final class cc {
    public static List j0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
