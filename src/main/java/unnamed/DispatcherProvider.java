package unnamed;

import androidx.compose.ui.Modifier;

/** Merged holder: DISPATCHER is Modifier (the empty Modifier.Companion). */
public final class DispatcherProvider {
    public static final Modifier DISPATCHER = Modifier.Companion;
}
