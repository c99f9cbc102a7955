// Stand-in for miuix (top.yukonga.miuix.kmp.extra.SuperArrow): the library is not served by any
// registry this build reaches. A settings row with a title, an optional summary and an arrow at the
// end, clickable while enabled, drawn with Compose foundation and material3 Text.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * [title] over [summary] (left out when null) with an arrow at the end; tapping runs [onClick] while
 * [enabled]. [holdDownState] draws the row as held down.
 */
@Composable
fun SuperArrow(
    title: String,
    summary: String? = null,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    holdDownState: Boolean = false,
    enabled: Boolean = true,
) {
    val colors = MiuixTheme.colorScheme
    val styles = MiuixTheme.textStyles
    val click = if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier
    Row(
        modifier.fillMaxWidth().then(click).alpha(if (!enabled) 0.5f else if (holdDownState) 0.7f else 1f)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(text = title, color = colors.onSurface, style = styles.headline1)
            if (summary != null) {
                Text(text = summary, color = colors.onSurfaceVariantSummary, style = styles.body2)
            }
        }
        Text(text = "\u203A", modifier = Modifier.padding(start = 8.dp), color = colors.onSurfaceVariantActions, style = styles.title3)
    }
}
