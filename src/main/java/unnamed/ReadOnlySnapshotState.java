/*
 * Read-only snapshot with a manual reference count that starts at 1 for its creator. retain adds a
 * reference, release removes one and closes the snapshot when the count reaches 0, and dispose
 * releases the creator's reference once before calling onDisposed under the global snapshot lock.
 * Writes always throw, and nested snapshots share this snapshot's id and invalid set while merging
 * read observers.
 */
package unnamed;

public final class ReadOnlySnapshotState extends SnapshotBase {
    public int refCount = 1;
    public ContinuationFunction readObserver;

    public ReadOnlySnapshotState(long id, SnapshotInvalidSet snapshotInvalidSet) {
        super(id, snapshotInvalidSet);
    }

    @Override
    public final void dispose() {
        // The disposed guard makes a second dispose a no-op, so the creator's reference is
        // released only once.
        if (!this.disposed) {
            release();
            this.disposed = true;
            // onDisposed runs while holding SnapshotKt.lock, so it is ordered against other
            // snapshot bookkeeping that uses that lock.
            synchronized (SnapshotKt.lock) {
                onDisposed();
            }
        }
    }

    @Override
    public final ContinuationFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ContinuationFunction getWriteObserver() {
        return null;
    }

    @Override
    public final void apply() {
    }

    @Override
    public final void recordWrite(StateRecord stateRecord) {
        ConverterTable table = SnapshotKt.table;
        // A read-only snapshot rejects any state write, whatever the record is.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void retain() {
        this.refCount++;
    }

    @Override
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        // Close happens only on the step to 0: created at 1, one retain makes 2, and the second
        // release closes.
        if (i == 0) {
            close();
        }
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(ContinuationFunction continuationFunction) {
        // The parent is attached before the child is built, and the child reads with a merge of
        // the given observer and this snapshot's observer.
        SnapshotKt.attach(this);
        return new ChildSnapshot(this.id, this.invalid, SnapshotKt.mergeReadObserver(continuationFunction, this.readObserver, true), this);
    }
}
