/*
 * Holds a two-float offset packed into one long, with x in the high 32 bits and y in the low 32
 * bits. Equality and hashing compare the packed bits.
 */
package unnamed;

public final class DpOffset {
    public long packedValue;

    public static String format(long j) {
        // This one packed value prints as DpOffset.Unspecified instead of a coordinate pair.
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        return StringUtils.concat("(", DpValue.format(Float.intBitsToFloat((int) (j >> 32))), ", ",
                DpValue.format(Float.intBitsToFloat((int) (j & 0xffffffffL))), ")");
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof DpOffset) && this.packedValue == ((DpOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
