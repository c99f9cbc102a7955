package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Merged holder of androidx.compose.foundation.layout.OffsetKt: offset(x, y) is Modifier.offset(x.dp,
 * y.dp); graphicsLayer(modifier, block) and offsetBy are modifier.offset { block(this) }, block giving an
 * IntOffset; drawArea is foundation's Canvas.
 */
object IdentityUtils {
    @JvmStatic
    fun offset(x: Float, y: Float): Modifier = Modifier.offset(x.dp, y.dp)

    /** The same offset { block } under the name the layout preview's items use. */
    @JvmStatic
    fun offsetBy(modifier: Modifier, offset: Function1<*, *>): Modifier = graphicsLayer(modifier, offset)

    /** CanvasKt.Canvas(modifier, onDraw), onDraw a DrawScope block. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun drawArea(modifier: Modifier, onDraw: Function1<*, *>) = Canvas(modifier, onDraw as DrawScope.() -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)

    /**
     * The structural-change count of a SnapshotStateList, which the list's own iterator compares
     * to detect a concurrent modification.
     */
    @JvmStatic
    fun modCount(list: List<*>): Int = SnapshotStateListAccess.structure(list)

    /** The list iterator's range check: throws IndexOutOfBoundsException unless 0 <= index < size. */
    @JvmStatic
    fun checkIndex(index: Int, size: Int) = SnapshotStateListAccess.validateRange(index, size)
}
