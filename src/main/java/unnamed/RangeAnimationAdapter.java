/*
 * Graphics-layer block that reads two Compose State values when it runs and writes them into the
 * layer's alpha, and for kinds other than 0 also its translation. Both states must be assigned
 * before invoke runs, or the reads throw.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

public final class RangeAnimationAdapter implements ContinuationFunction {
    public State startValue;
    public State endValue;
    public final int kind;

    public RangeAnimationAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                // Alpha is start times one minus end, so 0.8 and 0.25 give 0.6.
                layerScope.setAlpha(((Number) this.startValue.getValue()).floatValue() * (1.0f - ((Number) this.endValue.getValue()).floatValue()));
                return unit;
            }
            case 1: {
                GraphicsLayerScope layerScope2 = (GraphicsLayerScope) obj;
                layerScope2.setAlpha(((Number) this.startValue.getValue()).floatValue());
                layerScope2.setTranslationY(((Number) this.endValue.getValue()).floatValue());
                return unit;
            }
            // Every kind other than 0 and 1 runs the same code as case 1.
            default: {
                GraphicsLayerScope layerScope3 = (GraphicsLayerScope) obj;
                layerScope3.setAlpha(((Number) this.startValue.getValue()).floatValue());
                layerScope3.setTranslationY(((Number) this.endValue.getValue()).floatValue());
                return unit;
            }
        }
    }
}
