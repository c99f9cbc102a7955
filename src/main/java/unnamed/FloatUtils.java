package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt: coerceIn and rangeTo (rangeOf) under the names the code uses. */
public final class FloatUtils {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** min..max as a float range. */
    public static kotlin.ranges.ClosedFloatingPointRange<Float> rangeTo(float min, float max) {
        return RangesKt.rangeTo(min, max);
    }

    /** The same min..max range under the other name the code uses. */
    public static kotlin.ranges.ClosedFloatingPointRange<Float> toRange(float min, float max) {
        return RangesKt.rangeTo(min, max);
    }

    /** value.coerceIn(range): the boxed value kept inside the range. */
    public static Comparable coerceInRange(float value, kotlin.ranges.ClosedFloatingPointRange<Float> range) {
        return RangesKt.coerceIn(Float.valueOf(value), range);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static ClosedFloatingPointRange rangeOf(float start, float endInclusive) {
        return RangesKt.rangeTo(start, endInclusive);
    }
}
