/*
 * Forwards each value to the source's emitValue and hands back the suspension marker unchanged
 * when emitting suspends, or Unit when it does not.
 */
package unnamed;

public final class EmitAdapter implements Step {
    public final ListEntry source;

    public EmitAdapter(SharedEntry entry) {
        this.source = entry;
    }

    @Override
    public final Object invoke(Object obj, SuspendContinuation continuation) {
        Object c = this.source.emitValue(continuation, obj);
        return c == CoroutineState.COROUTINE_SUSPENDED ? c : UnitValue.INSTANCE;
    }
}
