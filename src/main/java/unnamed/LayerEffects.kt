package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop

/**
 * com.kyant.backdrop for Java callers: rememberLayer is rememberLayerBackdrop(onDraw = block) with
 * its own graphics layer; backdrop is the board's drawBackdrop (BackdropGlass). The backdrop is
 * handed to Java as a plain object (the library's classes are newer than Java 17 can read).
 */
object LayerEffects {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun rememberLayer(onDraw: Function1<*, *>): Any =
        rememberLayerBackdrop(onDraw = onDraw as ContentDrawScope.() -> Unit)

    @JvmStatic
    fun backdrop(modifier: Modifier, backdrop: Any, shape: Shape, blurRadius: Float, frost: Float,
        spec: ShadowSpec): Modifier =
        BackdropGlass.backdrop(modifier, backdrop as LayerBackdrop, shape, blurRadius, frost, spec)
}
