/*
 * Routes Java calls to miuix's TextButton and pressable modifier and to Compose padding. The
 * padding helpers take raw floats and turn them into dp themselves, so callers never build Dp
 * values. D and E also take Kotlin's default mask: a set bit does not fall back to a library
 * default but puts 0 dp on that side, whatever value was passed. The TextButton wrapper leans on
 * its own Kotlin defaults, so Java callers that skip the trailing arguments get an enabled button
 * with the library's text button colours.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextButtonColors
import top.yukonga.miuix.kmp.utils.pressable

/** Merged holder: miuix TextButton (o) and Modifier.pressable (G). */
object rv0 {
    /** TextButton(text, onClick, modifier, enabled, colors). */
    @JvmStatic
    @Composable
    fun o(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: TextButtonColors = ButtonDefaults.textButtonColors(),
    ) = TextButton(text = text, onClick = onClick, modifier = modifier, enabled = enabled, colors = colors)

    /** Modifier.pressable(interactionSource, indication, enabled). */
    @JvmStatic
    fun G(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean): Modifier =
        modifier.pressable(interactionSource = interactionSource, indication = indication, enabled = enabled)

    /** Modifier.padding(all), in dp. */
    @JvmStatic
    fun B(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(start, top, end, bottom) in dp, with Kotlin's default mask (a set bit means 0). */
    /** modifier.padding(horizontal, vertical); bit 1 of [defaults] leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic
    fun D(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /**
     * Bits 1, 2, 4 and 8 of defaults stand for start, top, end and bottom. For example, defaults 5
     * (1 + 4) with 8, 12, 8, 12 gives start 0, top 12, end 0 and bottom 12 dp.
     */
    @JvmStatic
    fun E(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun A(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
