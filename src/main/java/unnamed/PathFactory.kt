/*
 * Lets Java callers reach Compose path calls: create an empty AndroidPath, combine two paths into
 * a result by an int operation code, or add a rounded rectangle to a path.
 */
package unnamed

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

/** androidx.compose.ui.graphics: Path() (an AndroidPath), Path.op and Path.addRoundRect. */
object PathFactory {
    @JvmStatic
    fun create(): AndroidPath = AndroidPath()

    /**
     * Declared to return Unit, but every call throws.
     */
    @JvmStatic
    fun fail(message: String): Unit = throw IllegalArgumentException(message)

    /** [result] = [path1] [operation] [path2]; operation 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    @JvmStatic
    fun op(result: AndroidPath, path1: Path, path2: Path, operation: Int): Boolean =
        result.op(path1, path2, when (operation) {
            // Any code outside 0 to 3, such as 5 or -1, goes to ReverseDifference.
            0 -> PathOperation.Difference
            1 -> PathOperation.Intersect
            2 -> PathOperation.Union
            3 -> PathOperation.Xor
            else -> PathOperation.ReverseDifference
        })

    @JvmStatic
    fun addRoundedBox(path: Path, box: RoundRect) = path.addRoundRect(box)
}
