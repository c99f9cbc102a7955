package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import top.yukonga.miuix.kmp.basic.ExitUntilCollapsedScrollBehavior
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.TopAppBarState

/**
 * miuix's top app bar scroll behavior (top.yukonga.miuix.kmp.basic.ScrollBehavior) under its short
 * name; the callers build the exit-until-collapsed behavior that MiuixScrollBehavior() remembers.
 */
typealias c50 = ScrollBehavior

/** The behavior MiuixScrollBehavior(state, canScroll, snapAnimationSpec, flingAnimationSpec) builds. */
@Suppress("UNCHECKED_CAST")
fun c50(
    state: TopAppBarState,
    snapAnimationSpec: AnimationSpec<*>?,
    flingAnimationSpec: DecayAnimationSpec<*>?,
    canScroll: Function0<*>,
): ScrollBehavior = ExitUntilCollapsedScrollBehavior(
    state = state,
    snapAnimationSpec = snapAnimationSpec as AnimationSpec<Float>?,
    flingAnimationSpec = flingAnimationSpec as DecayAnimationSpec<Float>?,
    canScroll = canScroll as () -> Boolean,
)

/** nestedScrollConnection. */
val ScrollBehavior.e: NestedScrollConnection
    get() = nestedScrollConnection
