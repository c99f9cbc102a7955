package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope calls for Java callers. Offsets, sizes and
 * corner radii come packed: x (width) float bits in the high 32 bits, y (height) in the low 32.
 */
object DrawScopeExt {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** An arc (no centre wedge) of the oval in (topLeft, size). */
    @JvmStatic
    fun drawArc(scope: DrawScope, brush: Brush, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long,
        style: DrawStyle) =
        scope.drawArc(brush, startAngle, sweepAngle, false, offset(topLeft), size(size), style = style)

    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) =
        scope.drawRoundRect(Color(color.toULong()), offset(topLeft), size(size),
            CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())), style)

    /** A stroke [widthDp] dp wide, with round caps when [roundCap]. */
    @JvmStatic
    fun stroke(scope: DrawScope, widthDp: Float, roundCap: Boolean): Stroke =
        Stroke(width = with(scope) { widthDp.dp.toPx() }, cap = if (roundCap) StrokeCap.Round else StrokeCap.Butt)

    /** Brush.linearGradient over boxed Colors from [start] to [end]. */
    @JvmStatic
    fun linearGradient(colors: List<*>, start: Long, end: Long): Brush =
        Brush.linearGradient(colors.map { it as Color }, offset(start), offset(end))

    /** The top-left corner radius of [box], packed. */
    @JvmStatic
    fun cornerRadius(box: RoundRect): Long = box.topLeftCornerRadius.let {
        (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL)
    }
}
