/*
 * Lifecycle listener that hands its request to the executor when the lifecycle stops or is
 * destroyed, and does nothing on start.
 */
package unnamed;

public final class DisposableCallback implements LifecycleListener {
    public ExecutorHandle executor;
    public EffectScope request;

    @Override // unnamed.LifecycleListener
    public final void onStart() {
    }

    @Override // unnamed.LifecycleListener
    public final void onStop() {
        // onStop and onDestroy submit the same request, so it is submitted once per event if both
        // fire.
        this.executor.execute(this.request);
    }

    @Override // unnamed.LifecycleListener
    public final void onDestroy() {
        this.executor.execute(this.request);
    }
}
