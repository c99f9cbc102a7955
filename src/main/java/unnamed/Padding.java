package unnamed;

import kotlin.math.MathKt;

/** kotlin.math.MathKt: roundToInt under the name the code uses. */
public final class Padding {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
