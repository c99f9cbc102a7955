@file:JvmName("ComposeCalls")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** Compose members whose JVM names Java cannot call (Dp and value-class parameters and boxes). */

/** Density.roundToPx of a Dp value. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/** Density.toPx of a Dp value. */
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** IntOffset boxed from its packed long (x high 32 bits, y low 32 bits). */
fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

/** Constraints boxed from their packed long. */
fun boxConstraints(packed: Long): Any = Constraints(packed)

/** DrawScope.drawPath with a brush and every other parameter at its default. */
fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, brush: androidx.compose.ui.graphics.Brush) {
    scope.drawPath(path, brush)
}

/** DrawScope.drawRect with a brush over the whole drawing area and every other parameter at its default. */
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush) {
    scope.drawRect(brush)
}

/** The line span of a boxed GridItemSpan. */
fun spanOf(span: Any?): Int = (span as androidx.compose.foundation.lazy.grid.GridItemSpan).currentLineSpan

/** Density.toDp of a pixel count, as the Dp's value. */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/** Density.toDp of a pixel value, as the Dp's value. */
fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

/** BoxWithConstraintsScope.maxWidth, as the Dp's value. */
fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

/** BoxWithConstraintsScope.constraints, boxed. */
fun constraints(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Any = scope.constraints

/** PointerId equality, for ids kept as their long. */
@JvmName("pointerIdsEqual")
fun pointerIdsEqual(first: androidx.compose.ui.input.pointer.PointerId, second: androidx.compose.ui.input.pointer.PointerId): Boolean = first == second

/** PointerId.toString, for an id kept as its long. */
@JvmName("pointerIdToString")
fun pointerIdToString(id: androidx.compose.ui.input.pointer.PointerId): String = id.toString()
