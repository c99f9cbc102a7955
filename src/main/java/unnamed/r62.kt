/*
 * Lets Java code attach a nested-scroll connection to a modifier, so the connection sees scroll
 * deltas around its children's own scrolling.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll

/** Merged holder: androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt (B is Modifier.nestedScroll). */
object r62 {
    @JvmStatic
    fun B(modifier: Modifier, connection: NestedScrollConnection): Modifier = modifier.nestedScroll(connection)
}
