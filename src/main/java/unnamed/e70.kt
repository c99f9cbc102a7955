package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** A shared padding value (a): 12 dp on every side, around the shortcut list's floating bar. */
object e70 {
    @JvmField
    val a: PaddingValues = PaddingValues(12.dp)
}
