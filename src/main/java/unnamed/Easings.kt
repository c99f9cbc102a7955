package unnamed

import androidx.compose.animation.core.Easing
import kotlin.math.pow

/** Starts slowly and speeds up: fraction^(2 * factor); factor 1 is the plain quadratic ease-in. */
class AccelerateEasing(private val factor: Float = 1f) : Easing {
    override fun transform(fraction: Float): Float =
        if (factor == 1f) fraction * fraction else fraction.pow(2f * factor)
}

/** Starts fast and slows down: 1 - (1 - fraction)^(2 * factor); factor 1 is the quadratic ease-out. */
class DecelerateEasing(private val factor: Float = 1f) : Easing {
    override fun transform(fraction: Float): Float =
        if (factor == 1f) 1f - (1f - fraction) * (1f - fraction) else 1f - (1f - fraction).pow(2f * factor)
}
