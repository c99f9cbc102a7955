package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop

/**
 * com.kyant.backdrop for Java callers: rememberLayer is rememberLayerBackdrop(onDraw = block) with
 * its own graphics layer; backdrop is the board's drawBackdrop (BackdropGlass).
 */
object LayerEffects {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun rememberLayer(onDraw: Function1<*, *>): LayerBackdrop =
        rememberLayerBackdrop(onDraw = onDraw as ContentDrawScope.() -> Unit)

    @JvmStatic
    fun backdrop(modifier: Modifier, backdrop: LayerBackdrop, shape: Shape, blurRadius: Float, frost: Float,
        spec: ShadowSpec): Modifier =
        BackdropGlass.backdrop(modifier, backdrop, shape, blurRadius, frost, spec)
}
