/*
 * Empties the keyed store. `clear` first walks every full slot of the scatter map's groups of
 * eight and iterates the items of any `ObjectList` value, then removes all entries.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectList;

public final class MapCleaner implements StateObserver {
    public boolean sawFirst;
    public boolean sawSecond;
    public boolean sawThird;
    public MutableScatterMap map;

    public final void clear() {
        MutableScatterMap keyedStore = this.map;
        Object[] objArr = keyedStore.values;
        long[] jArr = keyedStore.metadata;
        // This is the index of the last metadata group scanned. With fewer than two metadata
        // words, no group is scanned and the map is simply cleared.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // a group that is not entirely empty or deleted
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 slots for every group before the last and 7 for the last one. For
                    // example, with `length` 3: i=0..2 give 8, and i=3 gives 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A low byte below 128 marks a full slot. Shifting `j` by 8 moves to the
                        // next slot's byte.
                        if ((255 & j) < 128) {
                            // The slot index is the group number times 8 plus the position within
                            // the group.
                            Object obj = objArr[(i << 3) + i3];
                            if (obj instanceof ObjectList) {
                                ObjectList itemList = (ObjectList) obj;
                                Object[] items = itemList.content;
                                int size = itemList._size;
                                for (int i4 = 0; i4 < size; i4++) {
                                    Object item = items[i4];
                                }
                            }
                        }
                        j >>= 8;
                    }
                    // A short group can only be the last one, so the scan ends there.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Runs whether or not any group was scanned, so the map is always left empty.
        keyedStore.clear();
    }
}
