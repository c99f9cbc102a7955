/*
 * A lazy sequence that yields at most count items from source. The constructor rejects negative
 * counts.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class TakeSequence implements Sequence, IndexedIterable {

	public final Sequence source;
	public final int count;

	public TakeSequence(Sequence sequence, int i) {
		this.source = sequence;
		this.count = i;
		if(i < 0) {
			String str = "count must be non-negative, but was " + i + ".";
			throw new IllegalArgumentException(str.toString());
		}
	}

	@Override
	public final Sequence childAt(int level) {
		// A level at or above count returns this unchanged, because the new limit would not narrow
		// anything. For example, count 5 with level 3 gives a new sequence limited to 3.
		if(level >= this.count) {
			return this;
		}
		return new TakeSequence(this.source, level);
	}

	@Override
	public final Iterator iterator() {
		TakeIterator takeIterator = new TakeIterator(2);
		takeIterator.remaining = this.count;
		takeIterator.source = this.source.iterator();
		VarHandle.storeStoreFence();
		return takeIterator;
	}
}
