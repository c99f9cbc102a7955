/*
 * Copies amount and enabled onto a MutableState, reusing the given object when it is one.
 */
package unnamed;

public final class StateCopier extends BaseHolder implements StateApplier {
    public float amount;
    public boolean enabled;

    @Override
    public final Object applyTo(Object obj) {
        MutableState mutableState;
        if (obj instanceof MutableState) {
            mutableState = (MutableState) obj;
        } else {
            mutableState = null;
        }
        // Any other argument, null included, gets a new MutableState instead.
        if (mutableState == null) {
            mutableState = new MutableState();
        }
        mutableState.amount = this.amount;
        mutableState.enabled = this.enabled;
        return mutableState;
    }
}
