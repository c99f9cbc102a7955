package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.ui.fan.FanBoardKt
import com.galrivex.hypersidebar.ui.fan.FanGeometry
import com.galrivex.hypersidebar.ui.fan.FanThemeColors

/**
 * The layout preview's background (FanPreviewContent's draw block): the fan's board band over the
 * angles of FanBoardKt.boardSpan and the radii of FanBoardKt.itemArcSpan, and the anchor dot. The
 * geometry is in preview units (built at density 1); each point p is drawn at offset + p * scale.
 */
class PreviewDrawLambda : ContinuationFunction {
    @JvmField var geometry: FanGeometry? = null
    @JvmField var scale = 0f
    @JvmField var colors: FanThemeColors? = null
    @JvmField var offsetX = 0f
    @JvmField var offsetY = 0f

    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        val geometry = geometry!!
        val colors = colors!!
        val span = FanBoardKt.boardSpan(geometry)
        val radii = FanBoardKt.itemArcSpan(geometry, 1f)
        val inner = (radii.first as Number).toFloat() * scale
        val outer = (radii.second as Number).toFloat() * scale
        val anchor = Offset(
            offsetX + Float.fromBits((geometry.anchor shr 32).toInt()) * scale,
            offsetY + Float.fromBits(geometry.anchor.toInt()) * scale,
        )
        // The band is one stroke along the middle radius, as wide as the item band.
        val middle = (inner + outer) / 2f
        scope.drawArc(
            color = Color(colors.surfaceContainerHigh.toULong()),
            startAngle = (span.first as Number).toFloat(),
            sweepAngle = (span.second as Number).toFloat(),
            useCenter = false,
            topLeft = Offset(anchor.x - middle, anchor.y - middle),
            size = Size(middle * 2f, middle * 2f),
            style = Stroke(width = outer - inner),
        )
        scope.drawCircle(Color(colors.primary.toULong()), with(scope) { 4.dp.toPx() }, anchor)
        return kotlin.Unit
    }
}
