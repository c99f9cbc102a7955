package unnamed

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color for Java callers, as packed values: Color.copy(alpha) and Color.Black. */
object ColorUtils {
    @JvmField
    val BASE_COLOR: Long = Color.Black.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
