/*
 * Read-only, random-access list over an Enum array, where membership and lookup go through the
 * object's ordinal instead of scanning. elements must be assigned before any call, since every
 * method reads its length or slots directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumConstantList extends ReadOnlyListBase implements EnumValues, RandomAccess, Serializable {
    public Enum[] elements;

    public EnumConstantList() {
        super(0);
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Matches only if the element found for the object's ordinal is that same object by
        // identity, so a constant of another enum with the same ordinal is rejected.
        return (obj instanceof Enum) && ((Enum) cc.g0(((Enum) obj).ordinal(), this.elements)) == obj;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.elements;
        int length = enumArr.length;
        // An out-of-range index is reported with both numbers, e.g. i = 5 on 5 elements gives
        // "index: 5, size: 5".
        if (i < 0 || i >= length) {
            Preconditions.indexOutOfBounds(StringConcat.join("index: ", i, ", size: ", length));
            return null;
        }
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) obj;
        int ordinal = value.ordinal();
        // The returned index is the ordinal itself, so lastIndexOf below gives the same answer.
        if (((Enum) cc.g0(ordinal, this.elements)) == value) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) obj;
        int ordinal = value.ordinal();
        if (((Enum) cc.g0(ordinal, this.elements)) == value) {
            return ordinal;
        }
        return -1;
    }
}
