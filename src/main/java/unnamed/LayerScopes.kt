package unnamed

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/** GraphicsLayerScope members whose JVM names Java cannot call (size, compositingStrategy). */
object LayerScopes {
    /** The layer size packed as width (high 32 bits) and height (low 32 bits). */
    @JvmStatic
    fun getSize(scope: GraphicsLayerScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
    @JvmStatic
    fun setCompositing(scope: GraphicsLayerScope, strategy: Int) {
        scope.compositingStrategy = when (strategy) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }
}
