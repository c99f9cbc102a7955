/*
 * A disposable handle that exposes its parent job and accepts reports that a child was cancelled.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface ParentJob extends DisposableHandle {
    CancellableJob getParent();

    boolean childCancelled(Throwable cause);
}
