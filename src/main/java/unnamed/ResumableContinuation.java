/*
 * Continuation that stores the value it is resumed with, updates its label, and then re-enters
 * FlowOperations.run with itself as the continuation argument.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationCallback {
    public FlowOwner owner;
    public FlowCollectorRef collector;
    public FlowSource flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed.
        this.label = this.label | 1 << 31;
        return FlowOperations.run(null, 0L, this);
    }

    public ResumableContinuation(ContinuationHandle continuation) {
        super(continuation);
    }
}
