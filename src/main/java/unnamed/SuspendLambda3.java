/*
 * Each invoke does no work of its own beyond casting its arguments. It makes a fresh
 * SuspendLambda3 with the continuation from the third argument and runs that instance's
 * invokeSuspend at once, which rethrows a failure result and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

/** 三参数挂起 lambda：[state] 选择实现，各分支都立即以 Unit 完成。 */
public final class SuspendLambda3 extends AbstractLabeledContinuation implements Function3 {

    public final int state;

    public SuspendLambda3(int arity, Continuation completion, int state) {
        super(arity, completion);
        this.state = state;
    }

	@Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                new SuspendLambda3(3, (Continuation) obj3, 0).invokeSuspend(unit);
                return unit;
            case 1:
                ((Number) obj2).floatValue();
                new SuspendLambda3(3, (Continuation) obj3, 1).invokeSuspend(unit);
                return unit;
            case 2:
                ((Number) obj).longValue();
                new SuspendLambda3(3, (Continuation) obj3, 2).invokeSuspend(unit);
                return unit;
            default:
            	// Every state other than 0, 1 and 2 lands here, and the helper always builds state
            	// 3, whatever this.state was.
            	return invoke((GestureScope) obj, ((PackedOffset) obj2).packedValue, (Continuation) obj3);
        }
    }
    
    /**
     * it and minW62 are unused; only the continuation reaches the new instance.
     */
    private Object invoke(GestureScope it, long minW62, Continuation continuation) {
        new SuspendLambda3(3, continuation, 3).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
		Unit unit = Unit.INSTANCE;
		FailureFactory.throwOnFailure(result);
		return unit;
	}
}
