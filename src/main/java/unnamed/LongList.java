/*
 * Growable list of primitive longs backed by an array, with size counting the used prefix. Only
 * add changes the contents. Equals, hashCode and toString read just the first size slots, so spare
 * capacity never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] elements;
    public int size = 0;

    public LongList() {
        this(16);
    }

    public LongList(int i) {
        // Capacity 0 shares the empty array, and the first add then allocates.
        this.elements = i == 0 ? LongArrays.emptyLongArray : new long[i];
    }

    public final void add(long element) {
        int newSize = this.size + 1;
        long[] current = this.elements;
        if (current.length < newSize) {
            // Grows to one and a half times the old capacity or to exactly the needed size,
            // whichever is larger: 16 becomes 24, 0 becomes 1 and 1 becomes 2.
            int newCapacity = Math.max(newSize, current.length * 3 / 2);
            this.elements = Arrays.copyOf(current, newCapacity);
        }
        long[] elementsArray = this.elements;
        int index = this.size;
        elementsArray[index] = element;
        this.size = index + 1;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof LongList)) {
            return false;
        }
        LongList otherList = (LongList) other;
        int localSize = this.size;
        if (otherList.size != localSize) {
            return false;
        }
        long[] elementsA = this.elements;
        long[] elementsB = otherList.elements;
        // Compares slot by slot over indices 0 to size - 1; two empty lists give an empty range
        // and return true at once.
        IndexRange range = FloatUtils.rangeUntil(0, localSize);
        int i = range.first;
        int endInclusive = range.last;
        if (i > endInclusive) {
            return true;
        }
        while (true) {
            if (elementsA[i] != elementsB[i]) {
                return false;
            }
            if (i != endInclusive) {
                i++;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        long[] array = this.elements;
        int localSize = this.size;
        int hashCode = 0;

        for (int i = 0; i < localSize; i++) {
            hashCode += (Long.hashCode(array[i]) * 31) + 0;
        }
        return hashCode;
    }

    /**
     * Formats as "[1, 2, 3]", or "[]" for an empty list.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((CharSequence) "[");
        long[] array = this.elements;
        int localSize = this.size;
        int element = 0;

        while (true) {
            if (element < localSize) {
                long value = array[element];
                if (element != -1) {
                    if (element != 0) {
                        stringBuilder.append((CharSequence) ", ");
                    }

                    stringBuilder.append(value);
                    element++;
                    continue;
                }
                stringBuilder.append((CharSequence) "...");
            } else {
                stringBuilder.append((CharSequence) "]");
            }
            return stringBuilder.toString();
        }
    }
}
