/*
 * Queue segment with a fixed number of atomic slots. `fillSlot` stores the cancelled marker into
 * the given slot, ignoring the config argument, and then calls `onSlotCleaned` so the base class
 * can account for the slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends LinkedSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void fillSlot(int i, ScrollConfig scrollConfig) {
        // The marker is always written before `onSlotCleaned` runs.
        SlotMarker marker = SemaphoreConstants.CANCELLED;
        this.slots.set(i, marker);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
