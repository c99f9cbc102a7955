package unnamed

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color's static helpers (c is copy(alpha = ...)). */
object yl {
    @JvmStatic
    @JvmName("c")
    fun c(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** Color constants, packed: b Gray, d Black, g White. */
    @JvmField
    val b: Long = Color.Gray.value.toLong()
    @JvmField
    val d: Long = Color.Black.value.toLong()
    @JvmField
    val g: Long = Color.White.value.toLong()

    /** Color's equals on two packed colours (d(a, b) is Color(a) == Color(b)). */
    @JvmStatic
    @JvmName("d")
    fun packedEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** Color's toString on a packed colour. */
    @JvmStatic
    @JvmName("j")
    fun packedToString(color: Long): String = Color(color.toULong()).toString()

    /** The static int R8 reads to start Color's class before its packed helpers; nothing reads its value. */
    @JvmField
    val i: Int = 0
}
