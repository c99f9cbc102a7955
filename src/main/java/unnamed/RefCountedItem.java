/*
 * Reference-counts an item within its owner's items collection and pins its parent chain along
 * with it. The first pin adds the item and pins the parent read from parentRef, and the last
 * release removes the item and releases that parent.
 */
package unnamed;

public final class RefCountedItem {
    public Object payload;
    public RefCountedOwner owner;
    public int position;
    public int pinCount;
    public RefCountedItem parent;
    public boolean disposed;
    public StateValue parentRef;

    public final RefCountedItem pin() {
        if (this.disposed) {
            Logger2.warn("Pin should not be called on an already disposed item ");
        }
        // Example: two pins add the item once and set pinCount to 2; the first release leaves the
        // count at 1 and the item stays.
        if (this.pinCount == 0) {
            this.owner.items.add(this);
            RefCountedItem refCountedItem = (RefCountedItem) this.parentRef.getValue();
            RefCountedItem refCountedItem2 = null;
            if (refCountedItem != null) {
                refCountedItem2 = refCountedItem.pin();
            }
            this.parent = refCountedItem2;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        // A disposed item ignores release entirely, while pin only warns and still counts.
        if (!this.disposed) {
            if (this.pinCount <= 0) {
                Logger2.warn("Release should only be called once");
            }
            int i = this.pinCount - 1;
            this.pinCount = i;
            if (i == 0) {
                this.owner.items.remove(this);
                RefCountedItem refCountedItem = this.parent;
                if (refCountedItem != null) {
                    refCountedItem.release();
                }
                this.parent = null;
            }
        }
    }
}
