/*
 * A live view of a map's values, backed by one of two storage types chosen by kind: 0 means
 * HashMapStorage and any other value means MapStorage. Queries and clear go straight to the
 * backing map, so the view never holds a copy. Adding is always refused. Removals either act on
 * the map directly or go through AbstractCollection, which removes through this view's iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapCollectionView extends AbstractCollection implements Collection, MapMarker {

	public final int kind;
	public final Object backingMap;

	public MapCollectionView(int kind, Object backingMap) {
		super();
		this.kind = kind;
		this.backingMap = backingMap;
	}

	@Override
	public final boolean add(Object element) {
		// Both branches throw, so no value can be added without a key.
		switch (kind) {
			case 0: {
				throw new UnsupportedOperationException();
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	@Override
	public boolean addAll(Collection elements) {
		switch (kind) {
			case 0: {
				// For kind 0 the argument is null-checked and then rejected. Other kinds reach
				// AbstractCollection.addAll, which calls add, so it throws for any non-empty input
				// and returns false for an empty one.
				elements.getClass();
				throw new UnsupportedOperationException();
			}
			default: {
				return super.addAll(elements);
			}
		}
	}

	@Override
	public final void clear() {
		switch (kind) {
			case 0: {
				((HashMapStorage) backingMap).clear();
				break;
			}
			default: {
				((MapStorage) backingMap).clear();
				break;
			}
		}
	}

	@Override
	public final boolean contains(Object element) {
		switch (kind) {
			case 0: {
				return ((HashMapStorage) backingMap).containsValue(element);
			}
			default: {
				return ((MapStorage) backingMap).containsValue(element);
			}
		}
	}

	@Override
	public boolean isEmpty() {
		switch (kind) {
			case 0: {
				return ((HashMapStorage) backingMap).isEmpty();
			}
			default: {
				return super.isEmpty();
			}
		}
	}

	@Override
	public final Iterator iterator() {
		int kind = this.kind;
		Object obj = backingMap;
		switch (kind) {
			case 0: {
				HashMapStorage map = (HashMapStorage) obj;
				map.getClass();
				return new HashMapStorageIterator(map, 2);
			}
			default: {
				MapStorage map2 = (MapStorage) obj;
				HashNode[] nodes = new HashNode[8];
				// Other kinds seed the iterator with an array of eight fresh nodes, each built
				// with argument 2.
				for (int i = 0; i < 8; i++) {
					nodes[i] = new DefaultHashNode(2);
				}
				MapStorageIterator iterator = new MapStorageIterator(map2, nodes);
				return iterator;
			}
		}
	}

	@Override
	public boolean remove(Object element) {
		switch (kind) {
			case 0: {
				HashMapStorage map = (HashMapStorage) backingMap;
				// checkMutable runs before the lookup, so its check applies even when the value is
				// absent.
				map.checkMutable();
				int index = map.indexOfValue(element);
				if (index < 0) {
					return false;
				}
				map.removeValueAt(index);
				return true;
			}
			default: {
				return super.remove(element);
			}
		}
	}

	@Override
	public boolean removeAll(Collection elements) {
		switch (kind) {
			case 0: {
				elements.getClass();
				((HashMapStorage) backingMap).checkMutable();
				return super.removeAll(elements);
			}
			default: {
				return super.removeAll(elements);
			}
		}
	}

	@Override
	public boolean retainAll(Collection elements) {
		switch (kind) {
			case 0: {
				elements.getClass();
				((HashMapStorage) backingMap).checkMutable();
				return super.retainAll(elements);
			}
			default: {
				return super.retainAll(elements);
			}
		}
	}

	@Override
	public final int size() {
		switch (kind) {
			case 0: {
				HashMapStorage obj = (HashMapStorage) backingMap;
				return obj.count;
			}
			default: {
				MapStorage obj2 = (MapStorage) backingMap;
				return obj2.count;
			}
		}
	}
}
