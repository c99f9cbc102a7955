package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** Holder of PaddingKt.padding-with-dp calls, under the short name the all-apps items use. */
object DimensionConverter {
    /** modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding$default(modifier, horizontal, vertical, mask): a set mask bit (1 horizontal, 2 vertical) means 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        Padding.D(modifier, horizontal, vertical, mask)

    /** The icon DispatchingFunction case 0 draws; no file says which image it is, so a filled square stands in. */
    @JvmStatic
    fun icon(): ImageVector = placeholder

    private val placeholder = ImageVector.Builder("square", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M4,4h16v16H4z"), fill = SolidColor(Color.Black))
        .build()
}
