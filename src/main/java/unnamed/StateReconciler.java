/*
 * Turns ProvidedValue requests into ValueHolder objects, reusing the holder from an earlier pass
 * when it still fits. The constructor wraps onValueChanged in a ChangeObserver inside an
 * ObservedHolder, which is kept as store. Subclasses build requests through toRequest, and
 * reconcile then keeps the existing holder or makes a new one.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class StateReconciler {
    public ObservedHolder store;

    public StateReconciler(ActionFunction onValueChanged) {
        ObservedHolder snapshotManager = new ObservedHolder();
        ChangeObserver differ = new ChangeObserver(onValueChanged);
        snapshotManager.observer = differ;
        VarHandle.storeStoreFence();
        this.store = snapshotManager;
    }

    public final ProvidedValue createRequest(ContinuationFunction compute) {
        // A request carrying only compute; every other argument is null or false.
        return new ProvidedValue(this, null, false, null, compute, false);
    }

    public abstract ProvidedValue toRequest(Object value);

    /**
     * A MutableHolder is kept for a mutable request and receives the new value. A StaticHolder is
     * kept when the request is not mutable, has a value or an explicit null, and that value equals
     * the held one. A ComputedHolder is kept only for the identical compute instance. Any other
     * pairing, including a null existing holder, builds a new holder.
     */
    public final ValueHolder reconcile(ProvidedValue request, ValueHolder existing) {
        ValueHolder reused = null;
        if (existing instanceof MutableHolder) {
            if (request.mutable) {
                MutableHolder mutableHolder = (MutableHolder) existing;
                reused = mutableHolder;
                mutableHolder.state.setValue(request.currentValue());
            }
        } else {
            boolean compute;
            if (existing instanceof StaticHolder) {
                compute = request.explicitNull || request.value != null;
                if (compute && !request.mutable) {
                    Object newValue = request.currentValue();
                    StaticHolder staticHolder = (StaticHolder) existing;
                    // For example, a StaticHolder holding "a" survives a request whose value is
                    // "a", while a request with "b" yields a new StaticHolder("b").
                    if (ObjectUtils.areEqual(newValue, staticHolder.value)) {
                        reused = staticHolder;
                    }
                }
            } else if (existing instanceof ComputedHolder) {
                ContinuationFunction compute0 = request.compute;
                ComputedHolder existing0 = (ComputedHolder) existing;
                if (compute0 == existing0.compute) {
                    reused = existing0;
                }
            }
        }

        if (reused == null) {
            EqualityPolicy differ;
            if (request.mutable) {
                Object value = request.value;
                EqualityPolicy differ0 = request.policy;
                // A mutable request without its own policy falls back to
                // DefaultCanvasScope.DEFAULT_POLICY.
                differ = differ0 == null ? DefaultCanvasScope.DEFAULT_POLICY : differ0;
                StateValue stateValue = new StateValue(value, differ);
                MutableHolder stateObject = new MutableHolder();
                stateObject.state = stateValue;
                VarHandle.storeStoreFence();
                return stateObject;
            } else {
                ContinuationFunction compute = request.compute;
                if (compute != null) {
                    return new ComputedHolder(compute);
                } else {
                    return new StaticHolder(request.currentValue());
                }
            }
        }
        return reused;
    }

    public ValueHolder getStore() {
        return this.store;
    }
}
