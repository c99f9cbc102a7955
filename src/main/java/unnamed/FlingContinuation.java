/*
 * Continuation frame that stores the resumed result, sets the sign bit of label and re-enters
 * FlingSupport.fling with itself.
 */
package unnamed;

public final class FlingContinuation extends SuspendStep {
    public Object result;
    public int label;

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlingSupport.fling(null, 0.0F, null, null, this);
    }

    public FlingContinuation(Resumable completion) {
        super(completion);
    }
}
