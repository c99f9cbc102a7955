package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.TextButtonColors

/**
 * miuix ButtonDefaults.textButtonColors: a is textButtonColors with the background (containerColor)
 * and text (contentColor) colours the callers give; the others keep miuix's defaults.
 */
object di {
    @JvmStatic
    @Composable
    fun a(): TextButtonColors = ButtonDefaults.textButtonColors()

    @JvmStatic
    @Composable
    fun a(contentColor: Color): TextButtonColors = ButtonDefaults.textButtonColors(textColor = contentColor)

    @JvmStatic
    @Composable
    fun a(containerColor: Color, contentColor: Color): TextButtonColors =
        ButtonDefaults.textButtonColors(color = containerColor, textColor = contentColor)

    /** textButtonColors(color, textColor) with both colours packed (the Java callers' form). */
    @JvmStatic
    @Composable
    fun a(containerColor: Long, contentColor: Long): TextButtonColors =
        ButtonDefaults.textButtonColors(color = Color(containerColor.toULong()), textColor = Color(contentColor.toULong()))
}
