package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion, the empty Modifier, as INSTANCE. */
public final class EmptyUiModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
}
