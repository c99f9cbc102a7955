/*
 * Contract for starting a request keyed by a long, which returns a disposable handle, and for
 * resuming a request by that key with a task.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface RequestDispatcher {
    DisposableHandle startRequest(long j, WorkRequest workRequest, ScrollConfig scrollConfig);

    void resumeRequest(long j, CancellableTask task);
}
