package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** androidx.compose.ui.ComposedModifierKt: materializeModifier of a layout node's modifier; DpSize (dpSize). */
public final class GestureUtils {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** DpSize(width.dp, height.dp), packed. */
    public static long dpSize(float width, float height) {
        return DpModifiers.dpSize(width, height);
    }
}
