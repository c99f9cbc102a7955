/*
 * Presents the values of a ScopeBinding as a live java.util.Collection. Reads, removals and clear
 * go straight to the binding, and add and addAll throw UnsupportedOperationException. Membership
 * tests use indexOfValue, and bulk removals walk the binding by index with valueAt and removeAt.
 * Iteration is handed to a BackedIterator over the same binding. The source field must be set
 * before any method is called.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class BackedCollectionView implements Collection {
    /**
     * Binding whose values this view exposes; every method dereferences it, so it must be assigned
     * first.
     */
    public ScopeBinding source;

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.source.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // A value counts as present when indexOfValue returns a non-negative index.
        return this.source.indexOfValue(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        ScopeBinding scopeBinding = this.source;
        return new BackedIterator(scopeBinding, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ScopeBinding scopeBinding = this.source;
        int index = scopeBinding.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        scopeBinding.removeAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        ScopeBinding scopeBinding = this.source;
        int i = scopeBinding.count;
        boolean changed = false;
        // After removeAt(i2), the next value is expected in slot i2, so the index and the cached
        // count both step back and that slot is read again. For example, with count 3 and slot 0
        // removed, the loop resumes at slot 0 with a limit of 2.
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(scopeBinding.valueAt(i2))) {
                scopeBinding.removeAt(i2);
                i2--;
                i--;
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        ScopeBinding scopeBinding = this.source;
        int i = scopeBinding.count;
        boolean changed = false;
        // Mirrors removeAll with the test inverted: values missing from the argument are removed,
        // with the same step-back after each removal.
        for (int i2 = 0; i2 < i; i2++) {
            if (!collection.contains(scopeBinding.valueAt(i2))) {
                scopeBinding.removeAt(i2);
                i2--;
                i--;
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.source.count;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        ScopeBinding scopeBinding = this.source;
        int i = scopeBinding.count;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = scopeBinding.valueAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        ScopeBinding scopeBinding = this.source;
        int i = scopeBinding.count;
        // A too-short array is replaced by a new one of the same component type and exact size,
        // made by reflection; for example, String[0] with 3 values yields a new String[3].
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = scopeBinding.valueAt(i2);
        }
        // When the given array has spare room, the slot just after the last value is set to null,
        // as the Collection contract asks, marking the end for callers.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
