/*
 * Base coroutine that is both a job and its own continuation. The constructor attaches it under
 * the job found in the given context and builds its scope context by combining that context with
 * itself. Results arrive through resume, which completes the job through tryComplete and passes
 * any non-pending state to afterResume. onResult routes a completed value to the overridable
 * onSuccess or onFailure hooks. startWithMode starts a two-argument block with this coroutine as
 * its continuation, in one of the ways chosen by the mode's ordinal.
 */
package unnamed;

import kotlin.Result.Failure;

public abstract class ScopedCoroutine extends JobCore implements Resumable, TaskScope {
    /**
     * Returned by both scopeContext and context, and passed along when an uncaught failure is
     * reported.
     */
    public final ContextMap inScope;

    public ScopedCoroutine(ContextMap parentContext, boolean active) {
        super(active);
        // inScope is still null while attachParent runs, because it is assigned only on the next
        // line.
        attachParent((CancellableJob) parentContext.lookup(ComposeKeys.JOB_KEY));
        this.inScope = parentContext.combine(this);
    }

    @Override
    public final String cancellationMessage() {
        // Example: a subclass named LaunchJob yields "LaunchJob was cancelled".
        return this.getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleException(CompletionFailure failure) {
        ActivityUtils.handleUncaught(inScope, failure);
    }

    @Override
    public final void onResult(Object result) {
        if (result instanceof Failure) {
            Failure f = (Failure) result;
            // The handled flag is true when Failure.HANDLED reads non-zero for this failure.
            onFailure(f.cause, Failure.HANDLED.get(f) != 0);
            return;
        }
        onSuccess(result);
    }

    @Override
    public final ContextMap scopeContext() {
        return this.inScope;
    }

    public void onFailure(Throwable cause, boolean handled) {
    }

    @Override
    public final ContextMap context() {
        return this.inScope;
    }

    public void onSuccess(Object value) {
    }

    @Override
    public final void resume(Object result) {
        Throwable ex = ResultExceptions.failureOf(result);
        // A failed result is wrapped in a Failure created with its handled flag false; a PENDING
        // state from tryComplete skips afterResume.
        Object state = tryComplete(ex != null ? new Failure(ex, false) : result);
        if (state == ClosedMarker.PENDING) {
            return;
        }
        afterResume(state);
    }

    public final void startWithMode(ContinuationMode mode, ScopedCoroutine receiver, BinaryFunction block) {
        UnitValue unit = UnitValue.INSTANCE;
        // Ordinal 0 creates, intercepts and dispatches the task; 1 does not start the block; 2
        // resumes the intercepted task directly; 3 runs the block at once on the calling thread.
        switch (mode.ordinal()) {
            case 0:
                try {
                    CoroutineLauncher.dispatchResume(
                            ShapeOutline.interceptOf(
                                    ShapeOutline.createTask(receiver, this, block)), unit);
                    return;
                } catch (Throwable t) {
                    // A start failure is first delivered to this coroutine as a failed result and
                    // then rethrown to the caller.
                    resume(ErrorFactory.wrap(t));
                    throw t;
                }

            case 1:
                break;

            case 2:
                block.getClass();
                ShapeOutline.interceptOf(ShapeOutline.createTask(receiver, this, block)).resume(unit);
                return;

            case 3:
                Object initialValue;
                try {
                    ContextMap scopedContext = this.inScope;
                    // The scope context is entered around the block, and exitContext in finally
                    // restores the saved value even when the block throws.
                    Object saved = ObjectsUtil.enterContext(scopedContext, null);
                    try {
                        if (!(block instanceof StepContinuation)) {
                            initialValue = ShapeOutline.runUnintercepted(block, receiver, this);
                        } else {
                            // A StepContinuation block is checked to take two arguments and is
                            // then invoked directly, without runUnintercepted.
                            AbstractTaskBase.checkArity(2, block);
                            initialValue = block.apply(receiver, this);
                        }
                    } finally {
                        ObjectsUtil.exitContext(scopedContext, saved);
                    }
                } catch (Throwable t) {
                    resume(ErrorFactory.wrap(t));
                    return;
                }
                // A COROUTINE_SUSPENDED result leaves completion to a later resume; any other
                // value completes this coroutine now.
                if (initialValue != SuspendMarker.COROUTINE_SUSPENDED) {
                    resume(initialValue);
                }
                return;

            default:
                Errors.throwNoWhenBranch();
                return;
        }
    }
}
