package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Merged holder: androidx.compose.foundation.layout.ColumnKt (rememberState is columnMeasurePolicy). */
public final class ProvidedValues {
    /** The remembered Column measure policy for this arrangement and alignment. */
    public static MeasurePolicy rememberState(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy under the name the shortcut sheet uses. */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return rememberState(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy under the name the settings home's theme card uses. */
    public static MeasurePolicy rule(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return rememberState(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
