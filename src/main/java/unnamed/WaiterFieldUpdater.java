/*
 * Compare-and-set for a Node's listeners, value and waiters fields, done under the node's own
 * monitor. Each swap writes only when the field still holds the expected reference, compared by
 * identity, and returns whether it wrote. setNext and setThread write their fields without taking
 * any lock.
 */
package unnamed;

public final class WaiterFieldUpdater extends AtomicHelper {
    @Override
    public final boolean swapListeners(Node instance, SentinelNode expectedValue) {
        // swapListeners always installs SentinelNode.TOMBSTONE, so after one success, later calls
        // expecting the old listeners fail.
        SentinelNode safeNewValue = SentinelNode.TOMBSTONE;
        synchronized (instance) {
            // Identity comparison means an equal but distinct object counts as a mismatch.
            if (instance.listeners != expectedValue) {
                return false;
            } else {
                instance.listeners = safeNewValue;
            }
        }
        return true;
    }

    @Override
    public final boolean swapValue(Node instance, Object expectedValue, Object newValue) {
        synchronized (instance) {
            if (instance.value != expectedValue) {
                return false;
            } else {
                instance.value = newValue;
            }
        }
        return true;
    }

    @Override
    public final boolean swapWaiters(Node instance, BaseMarker expectedValue, BaseMarker newValue) {
        synchronized (instance) {
            if (instance.waiters != expectedValue) {
                return false;
            } else {
                instance.waiters = newValue;
            }
        }
        return true;
    }

    @Override
    public final void setNext(BaseMarker instance, BaseMarker newValue) {
        // Written without locking, unlike the three swaps above.
        instance.next = newValue;
    }

    @Override
    public final void setThread(BaseMarker instance, Thread newValue) {
        instance.thread = newValue;
    }
}
