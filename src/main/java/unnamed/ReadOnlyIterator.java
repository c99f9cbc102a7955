/*
 * An iterator over a SourceList that captures the owner's size when it is built and refuses
 * removal with UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, ReadOnlyMarker {

	public int index;
	public final int size;
	public final SourceList owner;
	public final int start;
	public final FloatUtils filter;

	public ReadOnlyIterator(SourceList owner, int start, SourceSequence iterable, FloatUtils filter) {
		this.owner = owner;
		this.start = start;
		this.filter = filter;
		// size is read only once here, so later changes to owner.size are not seen by this
		// iterator.
		this.size = owner.size;
	}

	@Override
	public final boolean hasNext() {
		throw null;
	}

	@Override
	public final Object next() {
		throw null;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
