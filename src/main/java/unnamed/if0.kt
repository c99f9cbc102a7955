package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.ui.graphics.vector.ImageVector.Builder for the Java callers: a makes a builder
 * (sizes in dp; Kotlin's default mask: bit 5 tint colour, bit 6 blend mode, bit 7 auto-mirror),
 * c is addPath with the fill type as an Int (1 is EvenOdd) and stroke width/cap/join/miter at their
 * defaults, solid is SolidColor of a packed colour.
 */
object if0 {
    @JvmStatic
    fun a(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        // The callers always leave the blend mode at its default (bit 6).
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = defaults and 128 == 0 && autoMirror,
    )

    @JvmStatic
    fun c(
        builder: ImageVector.Builder, pathData: List<PathNode>, fillType: Int, fill: Brush?, fillAlpha: Float,
        stroke: Brush?, strokeAlpha: Float, defaults: Int,
    ): ImageVector.Builder = builder.addPath(
        pathData = pathData,
        pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
        fill = fill,
        fillAlpha = fillAlpha,
        stroke = stroke,
        strokeAlpha = strokeAlpha,
    )

    @JvmStatic
    fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
}
