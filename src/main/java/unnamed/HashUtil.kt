package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Merged holder of androidx.compose.ui.graphics.Color's static helpers, for colours kept as their
 * packed long value: valueEquals (equals), valueToString (toString).
 */
object HashUtil {
    /** An int the data classes read (and drop) before hashing their colours; only its read remains. */
    @JvmField
    val stable: Int = 0

    @JvmStatic
    @JvmName("valueEquals")
    fun valueEquals(first: Color, second: Color): Boolean = first == second

    @JvmStatic
    @JvmName("valueToString")
    fun valueToString(color: Color): String = color.toString()
}
