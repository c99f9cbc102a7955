package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * DrawScope.size for Java callers (the Size value class has no Java-callable getter): the width's
 * float bits in the high 32 bits and the height's in the low 32 bits, as Size packs them.
 */
object DrawScopeSize {
    @JvmStatic
    fun of(scope: DrawScope): Long {
        val size = scope.size
        return (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xffffffffL)
    }
}
