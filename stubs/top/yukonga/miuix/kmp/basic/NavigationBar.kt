// Stand-in for miuix (top.yukonga.miuix.kmp.basic.NavigationBar, NavigationDisplayMode): the library
// is not served by any registry this build reaches. A full-width bottom row holding the caller's
// items, with an optional divider on top, drawn with Compose foundation and material3.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** What the items of a navigation bar show. */
enum class NavigationDisplayMode { IconOnly, TextOnly, IconAndText, IconWithSelectedLabel }

/**
 * The bar: [content] (the items) in one row of [color], a divider line above when [showDivider], and
 * room for the system navigation bar below when [defaultWindowInsetsPadding]. The items draw
 * themselves; [mode] sets the row's height (taller when they show icon and text).
 */
@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.surface,
    showDivider: Boolean = true,
    defaultWindowInsetsPadding: Boolean = true,
    mode: NavigationDisplayMode = NavigationDisplayMode.IconAndText,
    content: @Composable RowScope.() -> Unit,
) {
    val insets = if (defaultWindowInsetsPadding) Modifier.windowInsetsPadding(WindowInsets.navigationBars) else Modifier
    Column(modifier.fillMaxWidth().background(color).then(insets)) {
        if (showDivider) HorizontalDivider(thickness = 0.75.dp, color = MiuixTheme.colorScheme.dividerLine)
        Row(
            Modifier.fillMaxWidth().height(if (mode == NavigationDisplayMode.IconAndText) 64.dp else 56.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
