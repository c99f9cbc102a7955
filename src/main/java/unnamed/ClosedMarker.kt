package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Merged holder: clip(modifier, enabled, onClickLabel, role, interactionSource, onClick, defaults) is
 * Modifier.clickable, each set bit of defaults (1 enabled, 2 onClickLabel, 4 role, 8 interactionSource)
 * keeping that parameter's default.
 */
object ClosedMarker {
    /** The tokens StateBackedValue compares: it accepts CLOSED only, and checks CLOSED before a read. */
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

    /** The icon DispatchingFunction case 1 draws; no file says which image it is, so a filled circle stands in. */
    @JvmStatic
    fun icon(): ImageVector = placeholder

    private val placeholder = ImageVector.Builder("circle", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M12,4A8,8 0 1 0 12,20A8,8 0 1 0 12,4z"), fill = SolidColor(Color.Black))
        .build()
}
