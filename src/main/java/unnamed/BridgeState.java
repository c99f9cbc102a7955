package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.luckypray.dexkit.DexKitBridge;

/**
 * The state behind one RecyclableBridge: its DexKitBridge, the uses in flight and a pending close.
 * Releasing it marks it destroyed once; onRelease then closes the DexKitBridge.
 */
public final class BridgeState {
    public final Object lock = new Object();
    public final AtomicBoolean destroyed = new AtomicBoolean();
    public DexKitBridge bridge;
    public int activeUses;
    public int closeRequests;
    public boolean closePending;
    public Future pendingClose;
    public final Runnable onRelease;

    public BridgeState(DexKitBridge bridge) {
        this.bridge = bridge;
        this.onRelease = () -> {
            if (bridge != null) {
                bridge.close();
            }
        };
    }

    /** Marks the state destroyed; true only for the call that did. */
    public final boolean release() {
        return destroyed.compareAndSet(false, true);
    }

    public final void clear() {
        bridge = null;
    }
}
