package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** A row child's weight (LayoutWeightElement(weight, fill)): RowScope's Modifier.weight. */
fun RowScope.om0(weight: Float, fill: Boolean): Modifier = Modifier.weight(weight, fill)
