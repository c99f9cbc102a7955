package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * Merged holder of androidx.compose.animation.core.AnimationSpecKt: tween(durationMillis, easing,
 * defaults) is tween(durationMillis, 0, easing), bit 4 of defaults keeping the default easing
 * (FastOutSlowInEasing).
 */
public final class AnimationFactory {
    public static TweenSpec tween(int durationMillis, Easing easing, int defaults) {
        return AnimationSpecKt.tween(durationMillis, 0, (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
