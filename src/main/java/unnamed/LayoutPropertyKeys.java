package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** androidx.compose.ui.semantics.SemanticsProperties' keys, under the names the code reads them by. */
public final class LayoutPropertyKeys {
    public static final SemanticsPropertyKey progress = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
}
