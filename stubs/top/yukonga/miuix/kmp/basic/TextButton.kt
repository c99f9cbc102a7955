// Stand-in for miuix (top.yukonga.miuix.kmp.basic.TextButton, ButtonDefaults; TextButtonColors is this project's copy): the library is not served by any
// registry this build reaches. A rounded button with centred text, greyed out and not clickable when
// disabled, drawn with Compose foundation and material3 Text.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The background and text colours of a [TextButton], enabled and disabled: this project's copy
 * `unnamed.TextButtonColors` (the colours packed as longs, as Compose's Color is on the JVM).
 */
typealias TextButtonColors = unnamed.TextButtonColors

object ButtonDefaults {
    /** Colours of a [TextButton]; each left out keeps the theme's secondary button colour. */
    @Composable
    fun textButtonColors(
        color: Color = MiuixTheme.colorScheme.secondaryVariant,
        disabledColor: Color = MiuixTheme.colorScheme.disabledSecondaryVariant,
        textColor: Color = MiuixTheme.colorScheme.onSecondaryVariant,
        disabledTextColor: Color = MiuixTheme.colorScheme.disabledOnSecondaryVariant,
    ): TextButtonColors = TextButtonColors(
        color.value.toLong(), disabledColor.value.toLong(), textColor.value.toLong(), disabledTextColor.value.toLong(),
    )
}

/** A button showing [text] in [colors]; runs [onClick] when tapped while [enabled]. */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: TextButtonColors = ButtonDefaults.textButtonColors(),
) {
    val shape = RoundedCornerShape(16.dp)
    Box(
        modifier
            .defaultMinSize(minHeight = 48.dp)
            .clip(shape)
            .background(Color((if (enabled) colors.color else colors.disabledColor).toULong()), shape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = Color((if (enabled) colors.textColor else colors.disabledTextColor).toULong()),
            style = MiuixTheme.textStyles.button,
        )
    }
}
