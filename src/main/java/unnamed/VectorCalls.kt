package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose vector members that take value classes (Dp, Color, PathFillType), so Java cannot call them
 * by name, for the Java holders: sizes arrive as dp floats and colours as their packed longs.
 */
object VectorCalls {
    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
     * tintBlendMode, autoMirror) with its default mask (bit 5 tint, bit 7 mirror); the lowered calls
     * leave the blend mode at its default, SrcIn.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun builder(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and (1 shl 5) != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = if (defaults and (1 shl 7) != 0) false else autoMirror,
    )

    /**
     * builder.addPath(pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha) with the rest at
     * their defaults; pathFillType is PathFillType's value (0 NonZero, 1 EvenOdd).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun addPath(
        builder: ImageVector.Builder,
        pathData: List<PathNode>,
        pathFillType: Int,
        fill: Brush?,
        fillAlpha: Float,
        stroke: Brush?,
        strokeAlpha: Float,
        defaults: Int,
    ): ImageVector.Builder = builder.addPath(
        pathData = pathData,
        pathFillType = if (pathFillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
        fill = fill,
        fillAlpha = fillAlpha,
        stroke = stroke,
        strokeAlpha = strokeAlpha,
    )

    /** SolidColor(Color(color)). */
    @JvmStatic
    fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))

    /**
     * Icon(imageVector, contentDescription, modifier, tint) with its composer, changed flags and
     * default mask; a null modifier keeps the default, a zero tint leaves the vector's own colours.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                tint = if (tint == 0L) Color.Unspecified else Color(tint.toULong()),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
