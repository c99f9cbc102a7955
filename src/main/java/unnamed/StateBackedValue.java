/*
 * Reads the value held in a StateRef, and accepts only the closed marker.
 */
package unnamed;

public final class StateBackedValue extends CollectionUtils {
    public StateRef state;

    @Override
    public final boolean accepts(MarkerToken token) {
        // A null state throws here before the marker is checked.
        this.state.getClass();
        return token == ClosedMarker.CLOSED;
    }

    @Override
    public final Object currentValue() {
        MarkerToken marker = ClosedMarker.CLOSED;
        this.state.getClass();
        if (marker != ClosedMarker.CLOSED) {
            Checks.fail("Check failed.");
        }
        // Returns whatever state.value currently holds, read afresh on each call.
        return this.state.value.getValue();
    }
}
