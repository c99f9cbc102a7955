package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Merged holder: androidx.compose.foundation.layout.OffsetKt (C is Modifier.offset(x, y), in dp). */
object au {
    @JvmStatic
    fun C(x: Float, y: Float): Modifier = Modifier.offset(x.dp, y.dp)
}
