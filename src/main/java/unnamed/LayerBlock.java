package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

/** Layer blocks chosen by kind. kind 0: the layer takes spec's properties (SwitchedFunction case 6). */
public final class LayerBlock implements Function1 {
    public final int kind;
    public LayerSpec spec;

    public LayerBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        this.spec.applyLayer((GraphicsLayerScope) scope);
        return UnitValue.INSTANCE;
    }
}
