package unnamed;

import kotlin.collections.MapsKt;

/** Merged holder of stdlib and Compose statics (kotlin.collections.MapsKt ...). */
public final class MathUtils {
    /** MapsKt.mapCapacity: the HashMap capacity that holds expectedSize entries without a rehash. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** stringResource(id): the string resource id in the current configuration. */
    public static String resolveString(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** RangesKt.coerceIn: value kept within min..max. */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** stringResource(id) under its other merged name. */
    public static String getString(int id, androidx.compose.runtime.Composer composer) {
        return resolveString(id, composer);
    }
}
