package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion, the empty Modifier, as Default. */
public final class ComposeUnit {
    public static final Modifier Default = Modifier.Companion;

    /** The same Modifier.Companion under the short name a. */
    public static final Modifier a = Modifier.Companion;

    /** The same Modifier.Companion under the name INSTANCE. */
    public static final Modifier INSTANCE = Modifier.Companion;
}
