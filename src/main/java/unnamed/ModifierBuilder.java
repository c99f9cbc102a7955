package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Merged holder: shadow is modifier.roundedBackground(color, radiusDp) (RoundedModifiers.kt), lowered. */
public final class ModifierBuilder {
    public static Modifier shadow(Modifier modifier, long color, float radiusDp, Composer composer, int changed) {
        return RoundedModifiersKt.roundedBackground(modifier, color, radiusDp, composer, changed);
    }

    /** modifier.semantics(properties = block): the block sets the node's semantics properties. */
    public static Modifier apply(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, block);
    }
}
