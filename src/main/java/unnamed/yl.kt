package unnamed

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color's static helpers (c is copy(alpha = ...)). */
object yl {
    @JvmStatic
    @JvmName("c")
    fun c(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** Color constants, packed: b Gray, d Black, g White. */
    @JvmField
    val b: Long = Color.Gray.value.toLong()
    @JvmField
    val d: Long = Color.Black.value.toLong()
    @JvmField
    val g: Long = Color.White.value.toLong()
}
