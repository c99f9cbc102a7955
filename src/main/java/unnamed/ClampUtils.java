/*
 * Clamps a float into a closed range through Kotlin's coerceIn; for example, clamp(1.5f, 0f, 1f)
 * is 1f.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt.coerceIn for floats. */
public final class ClampUtils {
    public static float clamp(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
