/*
 * Draws a material3 Icon whose tint arrives as a Long; toULong keeps all 64 bits, so the Long must
 * already be a Compose Color's packed value.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon(imageVector, contentDescription, modifier, tint), the tint a packed colour. */
object ef0 {
    @JvmStatic
    @Composable
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
        Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}
