/*
 * Adds miuix's vertical overscroll effect to a modifier for Java callers; it must run inside a
 * composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.utils.overScrollVertical

/** Merged holder: miuix Modifier.overScrollVertical (a). */
object r81 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier): Modifier = modifier.overScrollVertical()
}
