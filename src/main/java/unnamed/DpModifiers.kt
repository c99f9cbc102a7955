package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Compose members that take Dp (a value class, so Java cannot call them by name), for the Java
 * holders: sizes and paddings arrive as plain dp floats.
 */
object DpModifiers {
    /** Modifier.size(size.dp). */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.padding(horizontal.dp, vertical.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** modifier.height(height.dp). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** DpSize(width.dp, height.dp) (Java sees its packed long). */
    @JvmStatic
    @JvmName("dpSize")
    fun dpSize(width: Float, height: Float): DpSize = DpSize(width.dp, height.dp)
}
