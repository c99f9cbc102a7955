// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Scaffold): the library is not served by any
// registry this build reaches. The top bar above, the bottom bar below and the content filling the
// whole area behind them, given the bars' heights as padding; drawn with Compose foundation layouts.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Lays out [topBar] at the top and [bottomBar] and [floatingActionButton] at the bottom over
 * [content], which gets the bars' heights (and the side insets of [contentWindowInsets]) as padding.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: Color = MiuixTheme.colorScheme.background,
    contentWindowInsets: WindowInsets = WindowInsets.navigationBars,
    content: @Composable (PaddingValues) -> Unit,
) {
    val direction = LocalLayoutDirection.current
    SubcomposeLayout(modifier.background(containerColor)) { constraints ->
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val top = subcompose("topBar", topBar).map { it.measure(loose) }
        val bottom = subcompose("bottomBar", bottomBar).map { it.measure(loose) }
        val fab = subcompose("fab", floatingActionButton).map { it.measure(loose) }
        val topHeight = top.maxOfOrNull { it.height } ?: 0
        val bottomHeight = bottom.maxOfOrNull { it.height } ?: 0
        val insets = contentWindowInsets.asPaddingValues(this)
        val padding = PaddingValues(
            start = insets.calculateStartPadding(direction),
            top = topHeight.toDp(),
            end = insets.calculateEndPadding(direction),
            bottom = if (bottomHeight > 0) bottomHeight.toDp() else insets.calculateBottomPadding(),
        )
        val body = subcompose("content") { content(padding) }.map {
            it.measure(Constraints(0, width, 0, if (height == Constraints.Infinity) Constraints.Infinity else height))
        }
        layout(width, height) {
            body.forEach { it.place(0, 0) }
            top.forEach { it.place(0, 0) }
            bottom.forEach { it.place(0, height - it.height) }
            fab.forEach { it.place(width - it.width, height - bottomHeight - it.height) }
        }
    }
}
