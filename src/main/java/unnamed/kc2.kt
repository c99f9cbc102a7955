/*
 * Java-callable forms of Modifier.clickable. f hands every argument on as is, while g rebuilds
 * Kotlin's default mask itself; with defaults 5 (bits 0 and 2), enabled becomes true and role null
 * whatever was passed, and onClickLabel is kept. The fourth parameter of g is never read, and its
 * onClick is wrapped in a Kotlin lambda.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Merged holder: androidx.compose.foundation.ClickableKt (f is Modifier.clickable with an interaction source). */
object kc2 {
    /**
     * With enabled false the click is not delivered to onClick.
     */
    @JvmStatic
    fun f(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClick = onClick)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with Kotlin's default mask (bits 0-3). */
    @JvmStatic
    fun g(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, unused: Any?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0) null else role as androidx.compose.ui.semantics.Role?,
            onClick = { onClick.invoke() },
        )
}
