/*
 * The continuation for a suspended LoadHelper.load call. Its fields carry the call's values across
 * suspension, and invokeSuspend records the resume result and re-enters load with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LoadContinuation extends ActionsContainer {

    public Function1 callback;
    public ValueRef firstRef;
    public PendingValue pending;
    public ValueRef secondRef;
    public Tracker tracker;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LoadHelper.load(null, 0L, null, this);
    }

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
