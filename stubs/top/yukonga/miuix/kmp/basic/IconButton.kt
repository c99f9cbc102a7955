// Stand-in for miuix (top.yukonga.miuix.kmp.basic.IconButton): the library is not served by any
// registry this build reaches. A round-cornered box of at least the given size holding an icon,
// clickable while enabled, drawn with Compose foundation.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shows [content] centred; tapping runs [onClick] while [enabled]. [holdDownState] draws it as held
 * down (a dimmer icon), [backgroundColor] fills it behind the icon.
 */
@JvmName("IconButton")
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    holdDownState: Boolean = false,
    backgroundColor: Color = Color.Unspecified,
    cornerRadius: Dp = 40.dp,
    minHeight: Dp = 40.dp,
    minWidth: Dp = 40.dp,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius)
    val filled = if (backgroundColor.isSpecified()) modifier.clip(shape).background(backgroundColor, shape) else modifier.clip(shape)
    Box(
        filled
            .defaultMinSize(minWidth = minWidth, minHeight = minHeight)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .alpha(if (!enabled) 0.4f else if (holdDownState) 0.6f else 1f),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

private fun Color.isSpecified(): Boolean = this != Color.Unspecified
