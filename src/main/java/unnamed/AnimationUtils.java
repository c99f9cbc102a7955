/*
 * A single static pass-through that gives a Row its measure policy; nothing is cached or changed
 * here.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Merged holder: androidx.compose.foundation.layout.RowKt (animateValue is rowMeasurePolicy, lowered). */
public final class AnimationUtils {
    /**
     * Must run inside a composition, since composer and changed are handed to the library call
     * unchanged.
     */
    public static MeasurePolicy animateValue(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
