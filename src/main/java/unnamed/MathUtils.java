package unnamed;

import kotlin.collections.MapsKt;

/** Merged holder of stdlib and Compose statics (kotlin.collections.MapsKt ...). */
public final class MathUtils {
    /** MapsKt.mapCapacity: the HashMap capacity that holds expectedSize entries without a rehash. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
