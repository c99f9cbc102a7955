/*
 * Value wrapper around a single packed long; equality, hash code and text form all come from
 * packedValue alone.
 */
package unnamed;

public final class IndirectPointerEventData {
    public long packedValue;

    public final boolean equals(Object obj) {
        long packedValue = this.packedValue;
        if (!(obj instanceof IndirectPointerEventData)) {
            return false;
        }
        return packedValue == ((IndirectPointerEventData) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
