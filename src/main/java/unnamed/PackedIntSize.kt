package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * Holder of androidx.compose.ui.unit.IntSize's statics for sizes kept as their packed long (width
 * high 32 bits, height low), for Java callers: box boxes one, areEqual is IntSize equality, format is
 * IntSize.toString.
 */
object PackedIntSize {
    private fun unpack(packed: Long): IntSize = IntSize((packed ushr 32).toInt(), packed.toInt())

    @JvmStatic
    fun box(packed: Long): Any = unpack(packed)

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = unpack(first) == unpack(second)

    @JvmStatic
    fun format(packed: Long): String = unpack(packed).toString()
}
