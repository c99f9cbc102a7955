package unnamed;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

/** Holder: Modifier.animateContentSize. */
public final class SizeAnimations {
    /** Modifier.animateContentSize(spec): size changes of the content animate with spec. */
    public static Modifier animateSize(FiniteAnimationSpec spec) {
        return AnimationModifierKt.animateContentSize(Modifier.Companion, spec, null);
    }
}
