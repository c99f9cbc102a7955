/*
 * Callback that passes its one argument to two other callbacks, first and then second, and returns
 * Unit.
 */
package unnamed;

public final class DualActionLambda implements ContinuationFunction {
    public final int mode;
    public ContinuationFunction first;
    public ContinuationFunction second;

    public DualActionLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        // The 0 case and the default case do the same work, so mode never changes what happens.
        // Both first and second must be set before invoke, or the call throws a
        // NullPointerException.
        return switch (this.mode) {
            default -> {
                ContinuationFunction firstFunction = this.first;
                ContinuationFunction secondFunction = this.second;
                firstFunction.invoke(obj);
                secondFunction.invoke(obj);
                yield unit;
            }
            case 0 -> {
                ContinuationFunction firstFunction = this.first;
                ContinuationFunction secondFunction = this.second;
                firstFunction.invoke(obj);
                secondFunction.invoke(obj);
                yield unit;
            }
        };
    }
}
