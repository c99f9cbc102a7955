package unnamed;

public final class RangeAnimationAdapter implements ContinuationFunction {
    /**
     * Both holders must be set before invoke, or it throws.
     */
    public DensityHolder startValue;
    public DensityHolder endValue;
    public final int kind;

    public RangeAnimationAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                LayerScope layerScope = (LayerScope) obj;
                // Kind 0 fades by both values: start 0.8 and end 0.25 give alpha 0.6.
                layerScope.setAlpha(((Number) this.startValue.current()).floatValue() * (1.0f - ((Number) this.endValue.current()).floatValue()));
                return unit;
            }
            // Kind 1 and every other kind set alpha from the start holder and translationY from
            // the end holder.
            case 1: {
                LayerScope layerScope2 = (LayerScope) obj;
                layerScope2.setAlpha(((Number) this.startValue.current()).floatValue());
                layerScope2.setTranslationY(((Number) this.endValue.current()).floatValue());
                return unit;
            }
            default: {
                LayerScope layerScope3 = (LayerScope) obj;
                layerScope3.setAlpha(((Number) this.startValue.current()).floatValue());
                layerScope3.setTranslationY(((Number) this.endValue.current()).floatValue());
                return unit;
            }
        }
    }
}
