package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.galrivex.hypersidebar.ui.fan.FanBackdropSource
import com.galrivex.hypersidebar.ui.fan.FanThemeColors

/**
 * What the fan board's backdrop layer records: for WALLPAPER the sampled image laid out at
 * [tint] (packed int window offset) with [size] (packed int size), veiled with the theme surface
 * at [alpha]; for the other sources the acrylic fill, the surface container at [alpha].
 */
class BackdropDrawBlock : FunctionBlock {
    @JvmField var source: FanBackdropSource? = null
    @JvmField var brush: ImageBitmap? = null
    @JvmField var tint: Long = 0L
    @JvmField var size: Long = 0L
    @JvmField var colors: FanThemeColors? = null
    @JvmField var alpha: Float = 0f

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ContentDrawScope
        val image = brush
        val colors = colors!!
        if (source == FanBackdropSource.WALLPAPER && image != null) {
            val w = (size shr 32).toInt()
            val h = size.toInt()
            val dstSize = if (w > 0 && h > 0) IntSize(w, h) else IntSize(image.width, image.height)
            scope.drawImage(image, dstOffset = IntOffset((tint shr 32).toInt(), tint.toInt()), dstSize = dstSize)
            scope.drawRect(Color(colors.surface.toULong()).copy(alpha = alpha))
        } else {
            scope.drawRect(Color(colors.surfaceContainer.toULong()).copy(alpha = alpha))
        }
        scope.drawContent()
        return Unit
    }
}
