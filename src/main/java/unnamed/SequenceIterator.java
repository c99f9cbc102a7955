/*
 * Lazy iterator base: state 0 means nothing computed, 1 a value ready, 2 finished, 3 computing or
 * failed. Subclasses implement computeNext to set value and state 1, or state 2 at the end;
 * hasNext and next call it at most once per element.
 */
package unnamed;

import java.util.Iterator;

public abstract class SequenceIterator implements Iterator, MappedMarker {
    public int state = 0;
    public Object value;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i == 0) {
            // Set before computing, so an exception or a computeNext that sets no state leaves the
            // iterator failed and later hasNext calls throw.
            this.state = 3;
            computeNext();
            return this.state == 1;
        }
        if (i != 1) {
            if (i == 2) {
                return false;
            }
            Preconditions.throwIllegalArgument("hasNext called when the iterator is in the FAILED state.");
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        int i = this.state;
        if (i == 1) {
            this.state = 0;
            return this.value;
        }
        if (i != 2) {
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                this.state = 0;
                return this.value;
            }
        }
        Preconditions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
