/*
 * Forwards two Compose drawing calls unchanged for Java callers: a Canvas composable and a
 * graphics-layer modifier built from block.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function1;

/** androidx.compose.foundation.CanvasKt (canvas is Canvas(modifier, onDraw)) and Modifier.graphicsLayer(block). */
public final class DrawModifiers {
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // composer and changed pass straight through, so callers supply Compose's own lowered
        // arguments.
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
