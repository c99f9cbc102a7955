// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Text): the library is not served by any registry
// this build reaches. Text in the theme's main text colour unless a colour is given, drawn with
// material3 Text.
package top.yukonga.miuix.kmp.basic

import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = MiuixTheme.textStyles.main,
) {
    M3Text(
        text = text,
        modifier = modifier,
        color = if (color != Color.Unspecified) color else MiuixTheme.colorScheme.onSurface,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style,
    )
}
