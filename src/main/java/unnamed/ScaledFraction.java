package unnamed;

public final class ScaledFraction implements ActionFunction {
    public final int kind;
    public DensityHolder value;
    public DensityHolder fraction;

    public ScaledFraction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        float valueNumber;
        float fractionNumber;
        switch (this.kind) {
            case 0:
                valueNumber = ((Number) this.value.current()).floatValue();
                fractionNumber = ((Number) this.fraction.current()).floatValue();
                break;
            default:
                valueNumber = ((Number) this.value.current()).floatValue();
                fractionNumber = ((Number) this.fraction.current()).floatValue();
                break;
        }
        return Float.valueOf((1.0f - fractionNumber) * valueNumber);
    }
}
