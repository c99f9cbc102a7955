package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placeable.PlacementScope calls with their defaults, for Java callers. A mask bit set takes the
 * default of that parameter: zIndex 0, and a layer block that changes nothing.
 */
public final class PlacementContext {
    private static final Function1<GraphicsLayerScope, Unit> NO_LAYER_CHANGE = scope -> Unit.INSTANCE;

    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }

    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0f);
    }

    /** placeWithLayer; mask 4 takes zIndex 0, mask 8 the layer block that changes nothing. */
    public static void placeWithLayer(Placeable.PlacementScope scope, Placeable placeable, int x, int y, Function1 layerBlock, int mask) {
        scope.placeWithLayer(placeable, x, y, 0.0f, (mask & 8) != 0 ? NO_LAYER_CHANGE : layerBlock);
    }

    /** placeRelativeWithLayer at (x, y), zIndex 0 and the layer block that changes nothing. */
    public static void placeOffset(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelativeWithLayer(placeable, x, y, 0.0f, NO_LAYER_CHANGE);
    }

    /** place at a packed IntOffset (x high 32 bits, y low 32 bits), zIndex 0. */
    public static void placeAt(Placeable.PlacementScope scope, Placeable placeable, long offset) {
        scope.place(placeable, (int) (offset >> 32), (int) offset, 0.0f);
    }

    /** placeWithLayer at a packed IntOffset; mask 2 takes zIndex 0. */
    public static void placeWithLayerAt(Placeable.PlacementScope scope, Placeable placeable, long offset, Function1 layerBlock, int mask) {
        scope.placeWithLayer(placeable, (int) (offset >> 32), (int) offset, 0.0f, layerBlock);
    }

    /** Density.roundToPx of a Dp value. */
    public static int roundToPx(Density density, float dp) {
        return ComposeCalls.roundToPx(density, dp);
    }

    /** Density.toPx of a Dp value. */
    public static float toPx(Density density, float dp) {
        return ComposeCalls.toPx(density, dp);
    }
}
