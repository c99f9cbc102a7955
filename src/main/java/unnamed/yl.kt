package unnamed

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color's static helpers (c is copy(alpha = ...)). */
object yl {
    @JvmStatic
    @JvmName("c")
    fun c(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
