package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Merged holder: clip(modifier, enabled, onClickLabel, role, interactionSource, onClick, defaults) is
 * Modifier.clickable, each set bit of defaults (1 enabled, 2 onClickLabel, 4 role, 8 interactionSource)
 * keeping that parameter's default.
 */
object ClosedMarker {
    /** The tokens StateBackedValue compares: it accepts CLOSED only, and checks ACTIVE == CLOSED before a read. */
    @JvmField
    val CLOSED = MarkerToken()

    @JvmField
    val ACTIVE = MarkerToken()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun clip(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        interactionSource: MutableInteractionSource?,
        onClick: Function0<*>,
        defaults: Int,
    ): Modifier = modifier.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = if (defaults and 4 != 0) null else role as Role?,
        interactionSource = if (defaults and 8 != 0) null else interactionSource,
        onClick = onClick as () -> Unit,
    )

    /** Modifier.combinedClickable: [onClick] on a tap, [onLongClick] (none when null) on a long press. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun combinedClick(modifier: Modifier, onLongClick: Function0<*>?, onClick: Function0<*>): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick as (() -> Unit)?, onClick = onClick as () -> Unit)
}
