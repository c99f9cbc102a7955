/*
 * Gives Java code a static call for the backdrop library's layerBackdrop extension, applied to an
 * existing Modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop

/** com.kyant.backdrop.backdrops: drawWithLayer is Modifier.layerBackdrop(backdrop), for Java callers. */
object LayerModifiers {
    @JvmStatic
    fun drawWithLayer(modifier: Modifier, backdrop: LayerBackdrop): Modifier = modifier.layerBackdrop(backdrop)
}
