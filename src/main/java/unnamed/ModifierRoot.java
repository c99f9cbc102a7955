package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion: INSTANCE is the empty Modifier a chain starts from. */
public final class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;
}
