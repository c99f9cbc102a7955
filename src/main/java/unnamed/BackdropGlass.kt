package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.colorControls
import com.kyant.backdrop.shadow.Shadow

/**
 * The fan board's glass, drawn by com.kyant.backdrop's Modifier.drawBackdrop: the [backdrop] layer
 * in [shape], colour-adjusted by [spec] and blurred by [blurRadius] px, with a white frost of
 * [frost] opacity over it and the first of the spec's shadows under it.
 */
object BackdropGlass {
    @JvmStatic
    fun backdrop(modifier: Modifier, backdrop: LayerBackdrop, shape: Shape, blurRadius: Float, frost: Float,
        spec: ShadowSpec): Modifier =
        modifier.drawBackdrop(
            backdrop = backdrop,
            shape = { shape },
            effects = {
                colorControls(brightness = spec.brightness, saturation = spec.saturation)
                blur(blurRadius)
            },
            shadow = {
                (spec.layers.firstOrNull() as ShadowLayer?)?.let { Shadow(color = Color(it.color.toULong())) }
            },
            onDrawSurface = { drawRect(Color.White.copy(alpha = frost)) },
        )

    /**
     * A group popup's glass: the [backdrop] layer in [shape] blurred by [blurRadius] px, veiled with
     * [tint] and a white frost of [frost] opacity over it.
     */
    fun backdrop(modifier: Modifier, backdrop: LayerBackdrop, shape: Shape, blurRadius: Float, frost: Float,
        tint: Color): Modifier =
        modifier.drawBackdrop(
            backdrop = backdrop,
            shape = { shape },
            effects = { blur(blurRadius) },
            onDrawSurface = {
                drawRect(tint)
                drawRect(Color.White.copy(alpha = frost))
            },
        )
}
