/*
 * Continuation that stores the resumed result and hands itself back to its SuspendTarget's
 * resumeCall.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public SuspendingContinuation(SuspendTarget suspendTarget, Continuation completion) {
        super(completion);
        this.owner = suspendTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling resumeCall, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeCall(this);
    }
}
