// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Card, CardColors, CardDefaults): the library is not
// served by any registry this build reaches. A rounded surface holding a column of the caller's
// content, drawn with Compose foundation.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The surface colour of a [Card] and the colour of the content on it. */
@Immutable
class CardColors(val color: Color, val contentColor: Color)

object CardDefaults {
    /** A card of [color] (the theme's container colour when left out) with content in onSurface. */
    @Composable
    fun defaultColors(
        color: Color = MiuixTheme.colorScheme.surfaceContainer,
        contentColor: Color = MiuixTheme.colorScheme.onSurface,
    ): CardColors = CardColors(color, contentColor)
}

/** A rounded card of [colors] holding [content] in a column, [insideMargin] inside its edge. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.defaultColors(),
    insideMargin: PaddingValues = PaddingValues(0.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
        Column(modifier.clip(shape).background(colors.color, shape).padding(insideMargin), content = content)
    }
}
