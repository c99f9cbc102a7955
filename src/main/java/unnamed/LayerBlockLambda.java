package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

/** Layer blocks chosen by kind. kind 1: the layer takes target's properties (LambdaContinuation case 26). */
public final class LayerBlockLambda implements Function1 {
    public final int kind;
    public LayerSource target;

    public LayerBlockLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        this.target.applyLayer((GraphicsLayerScope) scope);
        return UnitValue.INSTANCE;
    }
}
