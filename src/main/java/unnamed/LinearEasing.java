/*
 * Exposes Compose's built-in linear easing, whose output equals its input fraction, as one shared
 * Java constant.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Holder: androidx.compose.animation.core.LinearEasing. */
public final class LinearEasing {
    public static final Easing INSTANCE = EasingKt.getLinearEasing();
}
