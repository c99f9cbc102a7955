package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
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
    fun cornerRadius(box: RoundRect): Long = box.topLeftCornerRadius.let { pack(it.x, it.y) }

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** DrawContext.size, packed. */
    @JvmStatic
    fun size(context: DrawContext): Long = context.size.let { pack(it.width, it.height) }

    /** DrawContext.size = the packed [size]. */
    @JvmStatic
    fun setSize(context: DrawContext, packed: Long) {
        context.size = size(packed)
    }

    /** DrawContext.transform.rotate(degrees, pivot). */
    @JvmStatic
    fun rotate(context: DrawContext, degrees: Float, pivot: Long) = context.transform.rotate(degrees, offset(pivot))

    /** Brush.sweepGradient over boxed Colors around [center]. */
    @JvmStatic
    fun sweepGradient(colors: List<*>, center: Long): Brush = Brush.sweepGradient(colors.map { it as Color }, offset(center))

    /** DrawScope.drawCircle(brush, radius, center, style = style). */
    @JvmStatic
    fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long, style: DrawStyle) =
        scope.drawCircle(brush, radius, offset(center), style = style)

    /** DrawScope.drawCircle(color, radius, center) with the defaults R8's $default helper fills (style Fill when null). */
    @JvmStatic
    fun drawCircleDefault(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) =
        scope.drawCircle(Color(color.toULong()), radius, offset(center), style = style ?: Fill)

    /** Dp.toPx() in [scope]. */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }
}
