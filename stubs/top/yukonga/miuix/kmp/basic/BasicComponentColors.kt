// Stand-in for miuix (top.yukonga.miuix.kmp.basic.BasicComponentColors, BasicComponentDefaults and the
// BasicComponent form that takes a modifier, title/summary colours and right actions): the library is
// not served by any registry this build reaches. Drawn with Compose foundation and material3 Text.
@file:JvmName("BasicComponentRowKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The colour of a row's title or summary, and the one it takes while the row is disabled. */
class BasicComponentColors(private val color: Color, private val disabledColor: Color) {
    fun color(enabled: Boolean): Color = if (enabled) color else disabledColor
}

object BasicComponentDefaults {
    /** Title colours: [color] enabled, the theme's disabled text colour otherwise. */
    @Composable
    @JvmName("titleColor")
    fun titleColor(color: Color): BasicComponentColors =
        BasicComponentColors(color, MiuixTheme.colorScheme.disabledOnSurface)

    /** Summary colours: [color] enabled, the theme's disabled text colour otherwise. */
    @Composable
    @JvmName("summaryColor")
    fun summaryColor(color: Color): BasicComponentColors =
        BasicComponentColors(color, MiuixTheme.colorScheme.disabledOnSurface)
}

/**
 * One row on [modifier]: [leftAction], then [title] over [summary] (each left out when null) in
 * their colours, then [rightActions] at the end.
 */
@Composable
fun BasicComponent(
    modifier: Modifier,
    title: String?,
    titleColor: BasicComponentColors,
    summary: String?,
    summaryColor: BasicComponentColors,
    leftAction: (@Composable () -> Unit)?,
    rightActions: @Composable RowScope.() -> Unit,
    enabled: Boolean = true,
) {
    val styles = MiuixTheme.textStyles
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        if (leftAction != null) {
            leftAction()
        }
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            if (title != null) {
                Text(text = title, color = titleColor.color(enabled), style = styles.headline1)
            }
            if (summary != null) {
                Text(text = summary, color = summaryColor.color(enabled), style = styles.body2)
            }
        }
        rightActions()
    }
}
