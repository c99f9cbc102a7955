/*
 * Continuation for its owner's suspending execute call. When resumed, it stores the result, marks
 * the label and calls owner.execute again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public ContinuationFunction completion;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendOwner suspendOwner, Continuation continuationLink) {
        super(continuationLink);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on every resume and leaves the lower bits as they are.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }

}
