/*
 * Gives Java callers Compose's Column measure policy builder under a short static name, passing
 * the arrangement, alignment, composer and changed flags through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.ColumnKt. */
public final class xm {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // The composer and changed-flags arguments are the trailing parameters of a composable
        // call, so they must come from the caller's own composition.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
