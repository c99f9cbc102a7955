/*
 * Lets a new mutation replace the running one when its priority is equal or higher. The running
 * mutation lives in an atomic reference that is null when idle, and compare-and-set retries
 * resolve races between callers.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class PriorityMutex {
    public final AtomicReference currentMutation = new AtomicReference<>(null);
    public final MutatorLock mutatorLock = new MutatorLock();

    // Installs the new mutation unless a running one has higher priority; a replaced mutation is cancelled.
    public static final void mutateWithPriority(PriorityMutex mutex, ControllerConfigPair mutatePriority) {
        while (true) {
            ControllerConfigPair current = (ControllerConfigPair) mutex.currentMutation.get();
            // compareTo ≥ 0 means an equal priority also takes over. A failed compareAndSet means
            // another caller swapped the reference first, so the loop reads it again and
            // re-decides.
            if (current == null || mutatePriority.controller.compareTo(current.controller) >= 0) {
                if (mutex.currentMutation.compareAndSet(current, mutatePriority)) {
                    if (current != null) {
                        CancellableTask task = current.config;
                        task.cancel(new MutationInterruption("Mutation interrupted", 0));
                        return;
                    }
                    return;
                }
            } else {
                // The caller receives the exception and the running mutation stays installed.
                throw new CancellationException("Current mutation had a higher priority");
            }
        }
    }
}
