package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** androidx.compose.ui.semantics.SemanticsActions' keys, under the names the code reads them by. */
public final class ActionKeys {
    public static final SemanticsPropertyKey setProgress = SemanticsActions.INSTANCE.getSetProgress();
}
