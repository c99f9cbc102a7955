/*
 * Exposes Compose size modifiers to Java: the two fill modifiers are built once and shared, and
 * the sizing functions turn a plain float into dp before chaining onto the given modifier.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.foundation.layout.SizeKt: a is Modifier.fillMaxWidth(), c Modifier.fillMaxSize();
 * i is Modifier.width, f Modifier.size (sizes in dp).
 */
object it1 {
    /**
     * Both fill modifiers use the default fraction of 1f, so they fill all of the incoming width
     * or space.
     */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun i(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.height, in dp. */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
