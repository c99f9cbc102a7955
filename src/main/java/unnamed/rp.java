package unnamed;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.Composer.Companion: a is Composer.Empty, the marker of an empty slot. */
public final class rp {
    public static final Object a = Composer.Companion.getEmpty();
}
