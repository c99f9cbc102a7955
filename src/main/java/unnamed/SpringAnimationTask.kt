/*
 * Runs one Animatable animation, with the given spec, to a target chosen by phase when invoked in
 * a coroutine scope.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SpringAnimationTask(
    val animatable: Animatable<Float, AnimationVector1D>,
    val animatedValue: AnimationSpec<Float>,
    completion: Continuation<Unit>?,
    val phase: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Phase 0 targets 1, phases 1 and 2 target 0, and any other phase targets 20.
        val target = when (phase) {
            0 -> 1.0f
            1 -> 0.0f
            2 -> 0.0f
            else -> 20.0f
        }

        // Suspends until the animation ends; a cancelled scope stops it with the coroutine.
        animatable.animateTo(target, animatedValue)
    }

}
