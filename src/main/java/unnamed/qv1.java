/*
 * Hands Java code a spline-based fling decay spec, remembered in the caller's composition so it
 * survives recomposition.
 */
package unnamed;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

/** androidx.compose.animation: rememberSplineBasedDecay. */
public final class qv1 {
    public static DecayAnimationSpec a(Composer composer) {
        // The trailing 0 is the changed-flags mask.
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
