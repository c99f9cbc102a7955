package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Merged holder: androidx.compose.ui.semantics.SemanticsPropertiesKt (semantics property setters). */
public final class LayoutHelper {
    /**
     * The one-argument semantics block of a merged lambda (ConverterTable kind 27), which no caller
     * of the app constructs: marks the node as a selectable group.
     */
    public static void configure(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.selectableGroup(receiver);
    }
}
