/*
 * Immutable key made of a receiver object, owner type, name, signature, index and mask. equals and
 * hashCode both cover all seven fields, so equal field values give interchangeable hash keys.
 */
package unnamed;

import java.io.Serializable;

public abstract class CacheKey implements IndexedKey, Serializable {
    public final Object key;
    public final boolean flag;
    public final int index;
    public final int mask;
    public final Class type;
    public final String name;
    public final String signature;

    public CacheKey(int index, int mask, Class type, Object key, String name, String signature) {
        this.key = key;
        this.type = type;
        this.name = name;
        this.signature = signature;
        // This constructor fixes flag to false, so keys built through it never differ by flag.
        this.flag = false;
        this.index = index;
        // The mask loses its lowest bit: 5 and 4 both store 2, so keys built with them compare
        // equal.
        this.mask = mask >> 1;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey otherKey = (CacheKey) other;
        // key may be null on either side. type, name and signature are dereferenced directly and
        // must not be null.
        return this.flag == otherKey.flag && this.index == otherKey.index && this.mask == otherKey.mask && ObjectUtils.equalsNullable(this.key, otherKey.key) && this.type.equals(otherKey.type) && this.name.equals(otherKey.name) && this.signature.equals(otherKey.signature);
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int keyHash = (obj != null ? obj.hashCode() : 0) * 31;
        // Uses a 31-multiplier chain. A null key contributes 0, and the boolean contributes
        // Boolean.hashCode's 1231 or 1237.
        return ((MessageFormatter.combine(MessageFormatter.combine((this.type.hashCode() + keyHash) * 31, 31, this.name), 31, this.signature) + (this.flag ? 1231 : 1237)) * 31 + this.index) * 31 + this.mask;
    }

    @Override
    public final String toString() {
        // The formatter holder is dereferenced first, so a missing instance fails before any
        // formatting.
        FormatterHolder.instance.getClass();
        return ReflectionFormatter.format(this);
    }
}
