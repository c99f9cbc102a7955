/*
 * Binds a coroutine scope to lifecycle callbacks: start does nothing, while stop and destroy both
 * end the scope, so this listener never revives a scope after a stop.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeCallbacks implements LifecycleListener {
    public final CoroutineScope target;

    public ScopeCallbacks(CoroutineScope stateHolder3) {
        this.target = stateHolder3;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        CoroutineScope stateHolder3 = this.target;
        // A CloseableScope is closed directly; any other scope is cancelled with CancelReason(1).
        if (stateHolder3 instanceof CloseableScope) {
            ((CloseableScope) stateHolder3).close();
        } else {
            NavUtils.cancel(stateHolder3, new CancelReason(1));
        }
    }

    @Override
    public final void onDestroy() {
        CoroutineScope stateHolder3 = this.target;
        if (stateHolder3 instanceof CloseableScope) {
            ((CloseableScope) stateHolder3).close();
        } else {
            NavUtils.cancel(stateHolder3, new CancelReason(1));
        }
    }
}
