package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Holder of PaddingKt.padding-with-dp calls, under the short name the all-apps items use. */
object DimensionConverter {
    /** modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
