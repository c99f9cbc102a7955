package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public SuspendingContinuation(SuspendTarget suspendTarget, BaseContinuation completion) {
        this.owner = suspendTarget;
        super(completion);
    }

    @Override
    public final Object invokeWithResult(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits before owner.resumeCall re-enters
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeCall(this);
    }
}
