package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose calls whose Dp or Color parameters Java cannot name (value classes), for the Java holders
 * and the Java composables: sizes arrive as dp floats, colours as packed longs.
 */
object DpCalls {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** PaddingValues(start, top, end, bottom), in dp. */
    @JvmStatic
    fun padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.border(width dp, brush, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** Modifier.shadow(elevation dp, shape) with the shadow colour at the given alpha. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, color: Long, alpha: Float): Modifier {
        val shadowColor = Color(color.toULong()).copy(alpha = alpha)
        return modifier.shadow(elevation.dp, shape, false, shadowColor, shadowColor)
    }
}
