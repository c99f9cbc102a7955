package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** Holder: boxes a packed span into androidx.compose.foundation.lazy.grid.GridItemSpan (GridItemSpan.box-impl). */
object GridSpan {
    /** The packed value of GridItemSpan(n) holds n. */
    @JvmStatic
    fun box(packed: Long): Any = GridItemSpan(packed.toInt())
}
