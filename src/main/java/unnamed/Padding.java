package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.math.MathKt;

/** kotlin.math.MathKt: roundToInt under the name the code uses. */
public final class Padding {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** modifier.padding(horizontal.dp, vertical.dp). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return DpModifiers.padding(modifier, horizontal, vertical);
    }

    /** padding$default(modifier, horizontal, vertical, mask): mask bit 1 = horizontal defaulted (0), bit 2 = vertical defaulted (0). */
    public static Modifier D(Modifier modifier, float horizontal, float vertical, int mask) {
        return DpModifiers.padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** padding$default(modifier, start, top, end, bottom, mask): a set mask bit (1 start, 2 top, 4 end, 8 bottom) means 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return SectionCalls.padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** modifier.padding(horizontal, vertical) under the name the shortcut sheet uses. */
    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** BlendMode.toAndroidBlendMode() of a packed blend mode (PaintColorHelper). */
    public static android.graphics.BlendMode toBlendMode(int mode) {
        return ColorUtils.toAndroidBlendMode(mode);
    }
}
