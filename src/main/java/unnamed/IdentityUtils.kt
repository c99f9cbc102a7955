package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Merged holder of androidx.compose.foundation.layout.OffsetKt: offset(x, y) is Modifier.offset(x.dp,
 * y.dp); graphicsLayer(modifier, block) is modifier.offset { block(this) }, block giving an IntOffset.
 */
object IdentityUtils {
    @JvmStatic
    fun offset(x: Float, y: Float): Modifier = Modifier.offset(x.dp, y.dp)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)
}
