package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

/**
 * Holder of the compose-ui calls whose Java names are mangled (value-class parameters):
 * Density.roundToPx(Dp), Measurable.measure(Constraints) and Constraints.offset(horizontal, vertical),
 * the Dp and Constraints passed boxed.
 */
object ConstraintsUtils {
    @JvmStatic
    fun roundToPx(density: Density, dp: Any?): Int = with(density) { (dp as Dp).roundToPx() }

    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    @JvmStatic
    fun offset(constraints: Any, horizontal: Int, vertical: Int): Any = (constraints as Constraints).offset(horizontal, vertical)
}
