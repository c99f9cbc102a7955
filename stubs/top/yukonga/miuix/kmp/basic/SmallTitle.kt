// Stand-in for miuix (top.yukonga.miuix.kmp.basic.SmallTitle): the library is not served by any
// registry this build reaches. A small section heading above a group of settings, drawn with
// material3 Text.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** [text] in the theme's summary colour, [insideMargin] around it. */
@Composable
fun SmallTitle(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = MiuixTheme.colorScheme.onBackgroundVariant,
    insideMargin: PaddingValues = PaddingValues(28.dp, 8.dp),
) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth().padding(insideMargin),
        color = textColor,
        style = MiuixTheme.textStyles.subtitle.copy(fontWeight = FontWeight.Medium),
    )
}
