/*
 * Evaluates one of two float checks on the shared state, chosen by mode. Mode 0 tests whether
 * value is below limit; any other mode tests whether value is above zero.
 */
package unnamed;

public final class ThresholdPredicate implements SizeProvider {
    public ThresholdState state;
    public final int mode;

    public ThresholdPredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object execute() {
        switch (mode) {
            case 0:
                ThresholdState thresholds = state;
                return thresholds.value.read() < thresholds.limit.read();
            default:
                return state.value.read() > 0.0f;
        }
    }
}
