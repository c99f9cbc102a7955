package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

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

    /** The same int under the name the colour data classes read it by. */
    @JvmField
    val hashSeed: Int = 0

    /** The same int under the name DropdownColors reads it by. */
    @JvmField
    val seed: Int = 0

    @JvmStatic
    @JvmName("colorEquals")
    fun colorEquals(first: Color, second: Color): Boolean = first == second

    @JvmStatic
    @JvmName("colorToString")
    fun colorToString(color: Color): String = color.toString()

    /** Color.copy(alpha = alpha), the alpha first as the callers give it. */
    @JvmStatic
    @JvmName("copyWithAlpha")
    fun copyWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** Color.toArgb(). */
    @JvmStatic
    @JvmName("toArgb")
    fun toArgb(color: Color): Int = color.toArgb()

    /** Color.Black as its packed value, the fill of the app's vector icons (tinted when drawn). */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.White as its packed value. */
    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    /** The boxed Color of a packed value (for a list of colours). */
    @JvmStatic
    @JvmName("of")
    fun of(color: Color): Any = color

    /** lerp(start, stop, fraction) of two colours. */
    @JvmStatic
    @JvmName("lerp")
    fun lerp(start: Color, stop: Color, fraction: Float): Color = androidx.compose.ui.graphics.lerp(start, stop, fraction)
}
