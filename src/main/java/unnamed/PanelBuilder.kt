/*
 * Forwards one Java call to TextCalls.text, passing every argument in the same order and unchanged
 * and returning its result, so the changed and default masks arrive exactly as the caller built
 * them.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** material3 Text(text, modifier, color, ...) lowered, under the name ComposableContent calls; hands on to TextCalls.text. */
object PanelBuilder {
    /**
     * Nothing here checks or adjusts the masks; changed1 and defaults keep the caller's bits.
     */
    @JvmStatic
    fun switchRow(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextCalls.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
