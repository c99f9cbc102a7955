package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Merged holder: androidx.compose.foundation.layout.BoxKt (boxMeasurePolicy). */
public final class BoxLayouts {
    /** The Box measure policy for this alignment (a cached one for the common cases). */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
