/*
 * Reads both states at call time and returns `value` scaled by one minus `fraction`. Both kinds
 * compute the same thing.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ScaledFraction implements ActionFunction {
    public final int kind;
    public State value;
    public State fraction;

    public ScaledFraction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        float valueNumber;
        float fractionNumber;
        switch (this.kind) {
            case 0:
                valueNumber = ((Number) this.value.getValue()).floatValue();
                fractionNumber = ((Number) this.fraction.getValue()).floatValue();
                break;
            default:
                valueNumber = ((Number) this.value.getValue()).floatValue();
                fractionNumber = ((Number) this.fraction.getValue()).floatValue();
                break;
        }
        // For example, value 200 with fraction 0.25 gives 0.75 × 200 = 150. A fraction of 1 gives
        // 0, and a fraction above 1 gives a negative result.
        return Float.valueOf((1.0f - fractionNumber) * valueNumber);
    }
}
