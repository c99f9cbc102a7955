/*
 * Java-callable rounded-background modifiers that take the colour as a packed Long and the corner
 * radius as a float turned into dp.
 */
package unnamed

import androidx.compose.ui.draw.clip

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Merged holder: h is Modifier.background(color, RoundedCornerShape(cornerRadius dp)), colour packed. */
object wv1 {
    /**
     * The Long is read as the bit pattern of a Compose Color, so it must already be a packed Color
     * value, not an ARGB int.
     */
    @JvmStatic
    fun h(modifier: Modifier, color: Long, cornerRadius: Float, composer: Composer, changed: Int): Modifier =
        modifier.background(Color(color.toULong()), RoundedCornerShape(cornerRadius.dp))

    /** Modifier.clip(RoundedCornerShape(cornerRadius dp)).background(color, that shape), colour packed: a pill surface. */
    @JvmStatic
    fun f(modifier: Modifier, color: Long, cornerRadius: Float, composer: Composer, changed: Int): Modifier {
        val shape = RoundedCornerShape(cornerRadius.dp)
        // Clipping first with the same shape also trims child content to the rounded corners,
        // which the background alone would not do.
        return modifier.clip(shape).background(Color(color.toULong()), shape)
    }
}
