/*
 * A map entry whose setValue writes through to the storage behind its MapNode. It also keeps that
 * storage's key iterator consistent with the write.
 */
package unnamed;

public final class MapEntryView extends BaseMapEntry implements MutableEntry {
    public MapNode map;
    public Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    public MapEntryView(Object key, Object value) {
        super(key, value);
        this.value = value;
    }

    // Writes the new value through to the backing map and re-synchronizes the iterator with it.
    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        MapNode map = this.map;
        Object entryKey = this.key;
        HashKeyIterator iterator = (HashKeyIterator) map.table;
        MapStorage mapBuilder = iterator.map;
        // If the key is no longer in the storage, only the entry's own value changes and the old
        // value is returned.
        if (!mapBuilder.containsKey(entryKey)) {
            return oldValue;
        }
        boolean accessing = iterator.isAccessing;
        if (accessing) {
            if (!accessing) {
                ThrowHelper.throwNoSuchElement();
                return null;
            }
            // During iteration, the key at the iterator's current position is captured before put.
            // It is then re-inserted through insertEntry with its hash (0 for a null key) and the
            // storage's new size.
            HashNode node = iterator.nodes[iterator.currentIndex];
            Object currentKey = node.keys[node.index];
            mapBuilder.put(entryKey, newValue);
            iterator.insertEntry(currentKey != null ? currentKey.hashCode() : 0, mapBuilder.size, currentKey, 0);
        } else {
            mapBuilder.put(entryKey, newValue);
        }
        // Syncing expectedModCount to the storage's modCount keeps the iterator from treating this
        // write as an outside change.
        iterator.expectedModCount = mapBuilder.modCount;
        return oldValue;
    }
}
