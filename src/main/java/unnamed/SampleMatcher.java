package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Merged holder: androidx.compose.ui.graphics.ColorKt (colorByIndex is Color(argb), toColorInt is
 * Color.toArgb, blend is lerp), androidx.compose.foundation.ImageKt (drawImage is Image(painter, ...), lowered) and
 * androidx.compose.ui.input.pointer.PointerId's equals and toString (idsEqual, idToString), for ids kept as their long.
 */
public final class SampleMatcher {
    /** Color(argb): the packed Color of an ARGB int. */
    public static long colorByIndex(int argb) {
        return ColorKt.Color(argb);
    }

    /** lerp(start, stop, fraction) of two packed Colors. */
    public static long blend(long start, long stop, float fraction) {
        return HashUtil.lerp(start, stop, fraction);
    }

    /** Color.toArgb() of a packed Color. */
    public static int toColorInt(long color) {
        return HashUtil.toArgb(color);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter), lowered. */
    public static void drawImage(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    /** PointerId equality. */
    public static boolean idsEqual(long first, long second) {
        return ComposeCalls.pointerIdsEqual(first, second);
    }

    /** PointerId.toString(). */
    public static String idToString(long id) {
        return ComposeCalls.pointerIdToString(id);
    }
}
