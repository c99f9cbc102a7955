package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Merged holder: the Icon composable for an ImageVector (a), lowered. */
public final class IconComposable {
    /** Icon(imageVector, contentDescription, modifier, tint) with its composer, changed flags and default mask. */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        VectorCalls.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
