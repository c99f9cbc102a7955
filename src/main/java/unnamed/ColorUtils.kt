package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/** androidx.compose.ui.graphics.Color for Java callers, as packed values: Color.copy(alpha) and Color.Black; BlendMode.toAndroidBlendMode. */
object ColorUtils {
    @JvmField
    val BASE_COLOR: Long = Color.Black.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The framework BlendMode of a packed blend mode, as a Compose Paint sets it (toAndroidBlendMode is internal). */
    @JvmStatic
    @JvmName("toAndroidBlendMode")
    fun toAndroidBlendMode(mode: BlendMode): android.graphics.BlendMode? =
        Paint().apply { blendMode = mode }.asFrameworkPaint().blendMode
}
