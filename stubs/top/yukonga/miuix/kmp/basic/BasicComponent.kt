// Stand-in for miuix (top.yukonga.miuix.kmp.basic.BasicComponent): the library is not served by any
// registry this build reaches. A settings row with a title and an optional summary, clickable when an
// onClick is given, drawn with Compose foundation and material3 Text.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * One row: [title] over [summary] (each left out when null), after [leftAction] when given; tapping
 * it runs [onClick].
 */
@Composable
fun BasicComponent(
    title: String? = null,
    summary: String? = null,
    onClick: (() -> Unit)? = null,
    leftAction: (@Composable () -> Unit)? = null,
) {
    val colors = MiuixTheme.colorScheme
    val styles = MiuixTheme.textStyles
    val rowModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(rowModifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        if (leftAction != null) {
            leftAction()
        }
        Column(Modifier.weight(1f)) {
            if (title != null) {
                Text(text = title, color = colors.onSurface, style = styles.headline1)
            }
            if (summary != null) {
                Text(text = summary, color = colors.onSurfaceVariantSummary, style = styles.body2)
            }
        }
    }
}
