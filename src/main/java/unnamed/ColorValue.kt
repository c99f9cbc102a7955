package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * Holder: boxes a packed androidx.compose.ui.unit.IntOffset (x in the high 32 bits, y in the low 32
 * bits) for Java lambdas that must return one, such as a Modifier.offset { } block.
 */
object ColorValue {
    @JvmStatic
    fun of(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

    /** Color.White, packed. */
    @JvmField
    val LIGHT: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** Color.copy(alpha) of a packed Color. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** A packed Color boxed as a Compose Color, e.g. for a list of gradient colours. */
    @JvmStatic
    fun box(color: Long): Any = androidx.compose.ui.graphics.Color(color.toULong())

    /** A packed Color with its alpha set to [alpha] (Color.copy(alpha = alpha)), packed again. */
    @JvmStatic
    fun applyAlpha(alpha: Float, color: Long): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
