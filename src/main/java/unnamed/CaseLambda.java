package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * Merged group of the fan board's small blocks. Case 1: the board glass's graphics-layer block,
 * fading the glass in with the board progress that [target] reads (clamped to 0..1).
 */
public final class CaseLambda implements FunctionBlock {
    public final int kind;
    public ActionFunction target;

    public CaseLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                float progress = ((Number) this.target.invoke()).floatValue();
                ((GraphicsLayerScope) arg).setAlpha(Math.max(0.0F, Math.min(1.0F, progress)));
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
