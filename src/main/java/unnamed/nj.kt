/*
 * Gives miuix's default card colours built from the given colour; being @Composable, it runs only
 * during composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.basic.CardColors
import top.yukonga.miuix.kmp.basic.CardDefaults

/** miuix CardDefaults: a is defaultColors(color). */
object nj {
    @JvmStatic
    @Composable
    fun a(color: Color): CardColors = CardDefaults.defaultColors(color = color)
}
