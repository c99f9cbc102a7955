package unnamed

import androidx.compose.ui.geometry.Offset

/** androidx.compose.ui.geometry.Offset boxed from its packed long (x high 32 bits, y low), for Java callers. */
object OffsetBox {
    @JvmStatic
    fun of(packed: Long): Any = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
