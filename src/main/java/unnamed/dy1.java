package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Reflection;

public abstract class dy1 extends SuspendLambda {
    public final int g;

    public dy1(int arity, Continuation completion) {
        super(arity, completion);
        this.g = arity;
    }

    public final int c() {
        return g;
    }

    @Override
    public final String toString() {
        // Without a completion the lambda is formatted as a lambda, not as a continuation.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }

    /** kotlin.coroutines.jvm.internal.SuspendLambda under its short member names: p is create, r is invokeSuspend. */
    public abstract Continuation p(Continuation completion, Object value);

    public abstract Object r(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return p(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
