package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import top.yukonga.miuix.kmp.extra.SuperArrowKt;

/**
 * Merged holder: miuix SuperArrow (preferenceItem), lowered; Color.toArgb (toColorInt); also the base the first
 * commit's AbstractEmptyBase and AbstractTaskBase extend.
 */
public abstract class CharMatchers {
    /**
     * SuperArrow(title, summary, onClick) with its composer, changed flags and default mask. The mask
     * is the one of the full SuperArrow (summary is its fourth parameter, onClick its tenth); the null
     * and false passed here stand for parameters left at their defaults, so the row keeps those.
     */
    public static void preferenceItem(String title, String summary, Object unused, Function0 onClick, boolean unusedFlag,
            Composer composer, int changed, int defaults) {
        // modifier, holdDownState and enabled keep their defaults (bits 2, 4 and 5).
        SuperArrowKt.SuperArrow(title, summary, null, onClick, false, false, composer, 0, 52);
    }

    /** Color.toArgb() of a packed colour (PaintColorHelper). */
    public static int toColorInt(long color) {
        return HashUtil.toArgb(color);
    }
}
