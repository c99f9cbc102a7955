package unnamed

import androidx.compose.ui.unit.Constraints

/** androidx.compose.ui.unit.Constraints members for Java callers, the Constraints passed boxed. */
object ConstraintsUtil {
    /** Constraints.hasBoundedHeight. */
    @JvmStatic
    fun hasBoundedHeight(constraints: Any): Boolean = (constraints as Constraints).hasBoundedHeight

    /** Constraints.maxHeight. */
    @JvmStatic
    fun maxHeight(constraints: Any): Int = (constraints as Constraints).maxHeight
}
