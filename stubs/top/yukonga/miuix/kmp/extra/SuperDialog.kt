// Stand-in for miuix (top.yukonga.miuix.kmp.extra.SuperDialog): the library is not served by any
// registry this build reaches. While shown, a Compose window Dialog holding a rounded card with a
// centred title, an optional summary and the caller's content (usually a row of buttons).
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Shows the dialog while [show] is true. Back and taps outside call [onDismissRequest]; the dialog
 * stays until the caller sets [show] to false.
 */
@Composable
fun SuperDialog(
    show: Boolean,
    title: String? = null,
    summary: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    if (!show) return
    val colors = MiuixTheme.colorScheme
    val styles = MiuixTheme.textStyles
    Dialog(onDismissRequest = { onDismissRequest?.invoke() }) {
        val shape = RoundedCornerShape(28.dp)
        Column(
            Modifier.fillMaxWidth().clip(shape).background(colors.surfaceVariant, shape).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.onSurface,
                    style = styles.title4,
                    textAlign = TextAlign.Center,
                )
            }
            if (!summary.isNullOrEmpty()) {
                Text(
                    text = summary,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.onSurfaceSecondary,
                    style = styles.body1,
                    textAlign = TextAlign.Center,
                )
            }
            content()
        }
    }
}
