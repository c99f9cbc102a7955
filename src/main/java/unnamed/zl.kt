package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** Merged holder: androidx.compose.ui.graphics.ColorKt (B is luminance). */
object zl {
    @JvmStatic
    @JvmName("B")
    fun B(color: Color): Float = color.luminance()
}
