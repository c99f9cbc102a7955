// Stand-in for miuix (top.yukonga.miuix.kmp.basic.TopAppBar, TopAppBarState, ScrollBehavior,
// ExitUntilCollapsedScrollBehavior): the library is not served by any registry this build reaches.
// A bar with navigation icon, small title and actions over a large title that collapses as the
// content scrolls, drawn with Compose foundation and material3 Text.
package top.yukonga.miuix.kmp.basic

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Constraints
import kotlin.math.abs
import kotlin.math.roundToInt
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * How far the large title is collapsed: [heightOffset] runs from 0 (expanded) down to
 * [heightOffsetLimit] (collapsed); [contentOffset] is how far the content has scrolled.
 */
@Stable
class TopAppBarState(initialHeightOffsetLimit: Float, initialHeightOffset: Float, initialContentOffset: Float) {
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)

    private var _heightOffset = mutableFloatStateOf(initialHeightOffset)

    /** Kept between [heightOffsetLimit] and 0. */
    var heightOffset: Float
        get() = _heightOffset.floatValue
        set(value) {
            _heightOffset.floatValue = value.coerceIn(minOf(heightOffsetLimit, 0f), 0f)
        }

    var contentOffset by mutableFloatStateOf(initialContentOffset)

    /** 0 when expanded, 1 when collapsed. */
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f && heightOffsetLimit != -Float.MAX_VALUE) heightOffset / heightOffsetLimit else 0f

    companion object {
        /** Saves the three offsets. */
        val Saver: Saver<TopAppBarState, *> = listSaver(
            save = { listOf(it.heightOffsetLimit, it.heightOffset, it.contentOffset) },
            restore = { TopAppBarState(it[0], it[1], it[2]) },
        )
    }
}

/** Ties a [TopAppBar] to the scrolling content through [nestedScrollConnection]. */
@Stable
interface ScrollBehavior {
    val state: TopAppBarState
    val isPinned: Boolean
    val snapAnimationSpec: AnimationSpec<Float>?
    val flingAnimationSpec: DecayAnimationSpec<Float>?
    val nestedScrollConnection: NestedScrollConnection
}

/**
 * Collapses the large title while the content scrolls up and expands it again only once the
 * content is back at its top; after a fling it settles fully expanded or fully collapsed.
 */
class ExitUntilCollapsedScrollBehavior(
    override val state: TopAppBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean = { true },
) : ScrollBehavior {
    override val isPinned: Boolean = false

    override val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll() || available.y > 0f) return Offset.Zero
            val before = state.heightOffset
            state.heightOffset = before + available.y
            return Offset(0f, state.heightOffset - before)
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            state.contentOffset += consumed.y
            if (available.y <= 0f) return Offset.Zero
            val before = state.heightOffset
            state.heightOffset = before + available.y
            return Offset(0f, state.heightOffset - before)
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            var left = available.y
            val decay = flingAnimationSpec
            if (decay != null && available.y < 0f && state.heightOffset > state.heightOffsetLimit) {
                var last = 0f
                AnimationState(initialValue = 0f, initialVelocity = available.y).animateDecay(decay) {
                    val delta = value - last
                    val before = state.heightOffset
                    state.heightOffset = before + delta
                    if (abs(before - state.heightOffset) < abs(delta) * 0.5f) cancelAnimation()
                    last = value
                    left = velocity
                }
            }
            val snap = snapAnimationSpec
            val limit = state.heightOffsetLimit
            if (snap != null && state.heightOffset < 0f && state.heightOffset > limit) {
                val target = if (state.collapsedFraction < 0.5f) 0f else limit
                AnimationState(initialValue = state.heightOffset).animateTo(target, snap) { state.heightOffset = value }
            }
            return Velocity(0f, available.y - left)
        }
    }
}

/**
 * The bar: [navigationIcon], the small [title] (shown as the large one collapses) and [actions] in
 * one row, the large title below it; [scrollBehavior] sets how far the large title is collapsed.
 */
@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.background,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: ScrollBehavior? = null,
) {
    val colors = MiuixTheme.colorScheme
    val styles = MiuixTheme.textStyles
    val state = scrollBehavior?.state
    val fraction = state?.collapsedFraction ?: 0f
    Column(modifier.fillMaxWidth().background(color).windowInsetsPadding(WindowInsets.statusBars)) {
        Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            navigationIcon()
            Box(Modifier.weight(1f).padding(horizontal = 12.dp).alpha(fraction)) {
                Text(title, color = colors.onSurface, style = styles.title4, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Row(verticalAlignment = Alignment.CenterVertically, content = actions)
        }
        Layout(
            content = {
                Text(
                    title,
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 16.dp).alpha(1f - fraction),
                    color = colors.onSurface,
                    style = styles.title1,
                )
            },
            modifier = Modifier.fillMaxWidth().clipToBounds(),
        ) { measurables, constraints ->
            val placeable = measurables[0].measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
            val full = placeable.height
            val offset = state?.let {
                if (it.heightOffsetLimit != -full.toFloat()) it.heightOffsetLimit = -full.toFloat()
                it.heightOffset
            } ?: 0f
            val height = (full + offset).roundToInt().coerceIn(0, full)
            layout(constraints.maxWidth, height) { placeable.place(0, height - full) }
        }
    }
}
