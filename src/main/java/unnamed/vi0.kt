package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Merged holder: RectangleShapeKt.RectangleShape (A), Arrangement constants (d Top, f Center) and
 * kotlinx.coroutines.BuildersKt.withContext (S).
 */
object vi0 {
    @JvmField
    val A: Shape = RectangleShape

    @JvmField
    val d: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** withContext(context, block). */
    @JvmStatic
    suspend fun <T> S(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
