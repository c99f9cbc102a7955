/*
 * Gives Java callers the Compose Box measure policy for an alignment by passing both arguments
 * straight to BoxKt.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.BoxKt: the Box measure policy of an alignment. */
public final class DefaultCanvasScope {
    /**
     * propagateMinConstraints decides whether the incoming minimum constraints reach the Box's
     * children.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
