package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A fill of [color] in a rounded rectangle whose corners have radius [radiusDp] dp. */
@Composable
@JvmName("roundedBackground")
fun Modifier.roundedBackground(color: Color, radiusDp: Float): Modifier {
    val shape = remember(radiusDp) { RoundedCornerShape(radiusDp.dp) }
    return background(color, shape)
}

/** An outline [widthDp] dp wide in [color] along a rounded rectangle whose corners have radius [radiusDp] dp. */
@Composable
@JvmName("roundedBorder")
fun Modifier.roundedBorder(widthDp: Float, color: Color, radiusDp: Float): Modifier {
    val shape = remember(radiusDp) { RoundedCornerShape(radiusDp.dp) }
    return border(widthDp.dp, color, shape)
}
