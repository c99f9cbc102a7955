package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Holder of androidx.compose.ui.geometry.Offset's statics for Offsets kept as their packed long
 * (x float bits high 32, y low 32): of / wrap box one, packedEquals / equalsPacked / areEqual are
 * Offset equality, format is Offset.toString.
 */
object PackedFloatOffset {
    private fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun of(packed: Long): Any = unpack(packed)

    @JvmStatic
    fun wrap(packed: Long): Any = unpack(packed)

    @JvmStatic
    fun packedEquals(first: Long, second: Long): Boolean = unpack(first) == unpack(second)

    @JvmStatic
    fun equalsPacked(first: Long, second: Long): Boolean = unpack(first) == unpack(second)

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = unpack(first) == unpack(second)

    @JvmStatic
    fun format(packed: Long): String = unpack(packed).toString()

    /**
     * The packed long (x float bits high 32, y low 32) of a boxed Offset, or of a Velocity, which
     * packs its x and y the same way.
     */
    @JvmStatic
    fun packedOf(value: Any): Long {
        val (x, y) = when (value) {
            is Offset -> value.x to value.y
            else -> (value as androidx.compose.ui.unit.Velocity).let { it.x to it.y }
        }
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
