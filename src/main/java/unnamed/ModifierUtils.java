/*
 * Forwards two modifier builders. sized scales drawn content by Compose's scale factor. border
 * passes its width, color, radius and composer arguments unchanged to roundedBorder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

/**
 * Merged holder: sized is Modifier.scale(scale) (androidx.compose.ui.draw.ScaleKt); border is
 * modifier.roundedBorder(widthDp, color, radiusDp) (RoundedModifiers.kt), lowered.
 */
public final class ModifierUtils {
    /**
     * Scaling changes only how the content is drawn, not its measured size; a scale of 1 leaves
     * drawing unchanged.
     */
    public static Modifier sized(Modifier modifier, float scale) {
        return ScaleKt.scale(modifier, scale);
    }

    /**
     * The changed bits are passed through untouched, so callers must supply them as the composable
     * expects.
     */
    public static Modifier border(Modifier modifier, float widthDp, long color, float radiusDp, Composer composer,
            int changed) {
        return RoundedModifiersKt.roundedBorder(modifier, widthDp, color, radiusDp, composer, changed);
    }
}
