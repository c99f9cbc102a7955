package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.PaddingKt: Modifier.padding(horizontal, vertical) with its default mask. */
public final class Paddings {
    /** Bit 1 of defaults leaves horizontal at 0 dp, bit 2 vertical. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return DpModifiers.padding(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }
}
