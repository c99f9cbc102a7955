package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Merged holder: androidx.compose.foundation.ClickableKt (f is Modifier.clickable with an interaction source). */
object kc2 {
    @JvmStatic
    fun f(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClick = onClick)
}
