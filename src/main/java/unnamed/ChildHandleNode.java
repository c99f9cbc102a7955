/*
 * Implements a job child handle that is a node in a lock-free linked list and can also stand alone
 * as its job's whole state. dispose reads the job's atomic state and takes one of three paths. If
 * this node is the state, it swaps the state back to the empty state. If the state is a node list,
 * it unlinks this node. Otherwise it does nothing. job must be assigned before dispose, getParent
 * or toString run, since each of them goes through getJob.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ChildHandleNode extends LinkedNode implements DisposableHandle, IncompleteState {
    /**
     * Owning job, reached through getJob; it must be set after construction and before first use.
     */
    public JobStateHolder job;

    public CancellableJob getParent() {
        return getJob();
    }

    public abstract void onCancellation(Throwable cause);

    public abstract boolean isSingleUse();

    @Override
    public final void dispose() {
        // Retries until the job state it read is acted on, so a state changed by another thread
        // between the read and the CAS is read again.
        JobStateHolder jobStateHolder = getJob();
        AtomicReferenceFieldUpdater stateUpdater;
        Object state;
        do {
            stateUpdater = JobStateHolder.STATE;
            state = stateUpdater.get(jobStateHolder);
            if (!(state instanceof ChildHandleNode)) {
                // the job keeps a node list: unlink this node from it
                if (state instanceof IncompleteState && ((IncompleteState) state).getHandle() != null) {
                    AtomicReferenceFieldUpdater nextUpdater;
                    Object next;
                    LinkedNode nextNode;
                    RemovedMarker removed;
                    do {
                        nextUpdater = LinkedNode.NEXT;
                        next = nextUpdater.get(this);
                        // A RemovedMarker in next means this node is already logically removed, so
                        // a second dispose is a no-op.
                        if (next instanceof RemovedMarker) {
                            return;
                        }
                        // A node whose next points to itself is not linked into any list, so there
                        // is nothing to unlink.
                        if (next == this) {
                            return;
                        }
                        nextNode = (LinkedNode) next;
                        AtomicReferenceFieldUpdater removedRefUpdater = LinkedNode.REMOVED_REF;
                        removed = (RemovedMarker) removedRefUpdater.get(nextNode);
                        // The marker is cached on the successor through REMOVED_REF so repeated
                        // removals reuse one instance; the fence orders the marker's node write
                        // before it is published.
                        if (removed == null) {
                            removed = new RemovedMarker();
                            removed.node = nextNode;
                            VarHandle.storeStoreFence();
                            removedRefUpdater.set(nextNode, removed);
                        }
                    } while (!nextUpdater.compareAndSet(this, next, removed));
                    // Repairs the successor's back link, which still points at the removed node.
                    nextNode.correctPrev();
                }
                return;
            }
            // this node is the job's sole state: swap it for the empty state
        } while (state == this && !stateUpdater.compareAndSet(jobStateHolder, state, JobStates.EMPTY));
    }

    @Override
    public final boolean isActive() {
        // Reports active with no list handle while the node alone stands in as the job's state.
        return true;
    }

    @Override
    public final Handle getHandle() {
        return null;
    }

    public final JobStateHolder getJob() {
        JobStateHolder jobStateHolder = this.job;
        // An unset job makes the call fail instead of returning null.
        if (jobStateHolder == null) {
            Checks.throwUninitialized("job");
            throw null;
        }
        return jobStateHolder;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + IdentityUtils.identityHex(this) + "[job@" + IdentityUtils.identityHex(getJob()) + ']';
    }
}
