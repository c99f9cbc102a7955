/*
 * Forwards straight to two Compose foundation layout functions with no logic of its own, so Java
 * code can build a Box measure policy and emit a Spacer.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Merged holder: androidx.compose.foundation.layout.BoxKt (createLayout is maybeCachedBoxMeasurePolicy)
 * and SpacerKt (Spacer, lowered).
 */
public final class LayoutFactory {
    public static MeasurePolicy createLayout(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The caller supplies the composer and changed flags, which pass through unaltered.
     */
    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
