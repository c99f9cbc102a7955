package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt: coerceIn under the name the code uses. */
public final class FloatUtils {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
