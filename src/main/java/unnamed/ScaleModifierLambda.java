package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * Graphics-layer blocks of the settings rows, chosen by kind. Kind 2 (a shortcut row) scales the
 * row by the animated drag scale in both directions.
 */
public final class ScaleModifierLambda implements ContinuationFunction {
    public State scale;
    public final int kind;

    public ScaleModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        switch (this.kind) {
            default: {
                GraphicsLayerScope scope = (GraphicsLayerScope) layer;
                float value = ((Number) this.scale.getValue()).floatValue();
                scope.setScaleX(value);
                scope.setScaleY(value);
                return Unit.INSTANCE;
            }
        }
    }
}
