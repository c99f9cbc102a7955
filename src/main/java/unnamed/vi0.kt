package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.unit.dp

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

    /** miuix Card(modifier, colors, insideMargin, content); null keeps the card's default. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(
        modifier: androidx.compose.ui.Modifier,
        colors: top.yukonga.miuix.kmp.basic.CardColors? = null,
        insideMargin: androidx.compose.foundation.layout.PaddingValues? = null,
        content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    ) = top.yukonga.miuix.kmp.basic.Card(
        modifier,
        colors ?: top.yukonga.miuix.kmp.basic.CardDefaults.defaultColors(),
        insideMargin ?: androidx.compose.foundation.layout.PaddingValues(0f.dp),
        content,
    )

    /** Card as above, for Java callers handing a ComposableLambda as the content. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(
        modifier: androidx.compose.ui.Modifier,
        colors: top.yukonga.miuix.kmp.basic.CardColors? = null,
        insideMargin: androidx.compose.foundation.layout.PaddingValues? = null,
        content: androidx.compose.runtime.internal.ComposableLambda,
    ) = b(modifier, colors, insideMargin, composableWith<androidx.compose.foundation.layout.ColumnScope>(content))

    /** Arrangement.spacedBy(space dp). */
    @JvmStatic
    fun O(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
