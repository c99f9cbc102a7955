package unnamed;

import java.util.concurrent.CancellationException;

/** The cancellation ScopeCallbacks cancels its scope with, of the kind it passes. */
public final class CancelReason extends CancellationException {
    public final int kind;

    public CancelReason(int kind) {
        this.kind = kind;
    }
}
