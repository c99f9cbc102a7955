package unnamed;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.Composer.Companion: EMPTY is Composer.Empty, the marker of an empty slot. */
public final class EmptyCompositionKey {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object value = EMPTY;
}
