package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * offset { } block of the quick bar's floating label (kind 1, the only kind built): the label is
 * centred over the selected item, whose centre is (offsetX, offsetY) in pixels, with its bottom edge on
 * the item's top edge (itemSize is the item's size in pixels). sizeState holds the label's measured
 * IntSize, zero until first measured.
 */
class ArcOffsetFunction(@JvmField val kind: Int) : ContinuationFunction {
    @JvmField var offsetX: Float = 0f
    @JvmField var offsetY: Float = 0f
    @JvmField var itemSize: Float = 0f
    @JvmField var sizeState: MutableState<Any?>? = null

    override fun invoke(p1: Any?): Any? {
        val size = sizeState!!.value as IntSize
        val x = offsetX - size.width / 2f
        val y = offsetY - itemSize / 2f - size.height
        return IntOffset(x.roundToInt(), y.roundToInt())
    }
}
