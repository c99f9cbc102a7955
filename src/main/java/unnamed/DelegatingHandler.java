/*
 * Passes each dispatched context to the handler field, then calls release on that same context.
 */
package unnamed;

public final class DelegatingHandler extends BaseHolder implements ScopeValue {
    public ContinuationFunction handler;

    @Override
    public final void dispatchEvent(ScopeHolder ctx) {
        handler.invoke(ctx);
        ctx.release();
    }
}
