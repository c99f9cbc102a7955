package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextButtonColors
import top.yukonga.miuix.kmp.utils.pressable

/** Merged holder: miuix TextButton (o) and Modifier.pressable (G). */
object rv0 {
    /** TextButton(text, onClick, modifier, enabled, colors). */
    @JvmStatic
    @Composable
    fun o(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: TextButtonColors = ButtonDefaults.textButtonColors(),
    ) = TextButton(text = text, onClick = onClick, modifier = modifier, enabled = enabled, colors = colors)

    /** Modifier.pressable(interactionSource, indication, enabled). */
    @JvmStatic
    fun G(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean): Modifier =
        modifier.pressable(interactionSource = interactionSource, indication = indication, enabled = enabled)
}
