/*
 * Keeps a two-float offset in one long and provides static helpers that unpack both halves,
 * compute on them in float and repack the result, so offsets can be passed around as bare longs.
 * An instance only wraps such a long, built through fromPackedValue, and bases equals, hashCode
 * and toString on it, with format producing the text.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// A 2D offset packed into a long: x in the high 32 bits, y in the low 32 bits.
public final class PackedOffset {
    public long packedValue;

    public static final PackedOffset fromPackedValue(long packedValue) {
        PackedOffset offset = new PackedOffset();
        offset.packedValue = packedValue;
        // The store-store fence keeps the field write from being reordered after later stores,
        // such as the one that publishes the returned reference.
        VarHandle.storeStoreFence();
        return offset;
    }

    // Bit 0 of mask keeps the current x (else 0), bit 1 keeps the current y (else the given y).
    public static long copyWith(float y, int mask, long current) {
        // For example, with current holding (3, 4) and y = 9: mask 1 gives (3, 9), mask 2 gives
        // (0, 4), mask 3 gives (3, 4) and mask 0 gives (0, 9).
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (current >> 32)) : 0.0f;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (current & 4294967295L)) : y;
        // Masking the y bits to 32 bits stops a negative int from sign-extending over the x half;
        // every repacking step in this class does the same.
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 4294967295L);
    }

    public static final boolean packedEquals(long v1, long v2) {
        // Comparing raw bits means halves of 0.0f and -0.0f differ, and NaN halves count as equal
        // only when their bit patterns are identical.
        return v1 == v2;
    }

    public static final float getDistance(long $this) {
        float x = Float.intBitsToFloat((int) ($this >> 32));
        float y = Float.intBitsToFloat((int) ($this & 4294967295L));
        // Euclidean length, computed in float before the square root: (3, 4) gives sqrt(9 + 16) =
        // 5.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final float getX(long $this) {
        return Float.intBitsToFloat((int) ($this >> 32));
    }

    public static final float getY(long $this) {
        return Float.intBitsToFloat((int) ($this & 4294967295L));
    }

    public static final long minus(long v1, long v2) {
        float x = Float.intBitsToFloat((int) (v1 >> 32)) - Float.intBitsToFloat((int) (v2 >> 32));
        float y = Float.intBitsToFloat((int) (v1 & 4294967295L)) - Float.intBitsToFloat((int) (v2 & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long v1, long v2) {
        float lx = Float.intBitsToFloat((int) (v1 >> 32));
        float x = Float.intBitsToFloat((int) (v2 >> 32)) + lx;
        float ly = Float.intBitsToFloat((int) (v1 & 4294967295L));
        float y = Float.intBitsToFloat((int) (v2 & 4294967295L)) + ly;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long times(float v, long offset) {
        float x2 = Float.intBitsToFloat((int) (offset >> 32)) * v;
        float y2 = Float.intBitsToFloat((int) (offset & 4294967295L)) * v;
        return ((long) Float.floatToRawIntBits(x2) << 32) | (Float.floatToRawIntBits(y2) & 4294967295L);
    }

    // Both halves set to the NaN pattern mark the unspecified offset.
    public static String format(long value) {
        // Clearing each half's sign bit lets the test match the marker whatever sign either half
        // carries.
        if ((0x7fffffff7fffffffL & value) != 9205357640488583168L) {
            return StringConcat.concat("Offset(", NavUtils.formatFloat(Float.intBitsToFloat((int) (value >> 32))), ", ",
                    NavUtils.formatFloat(Float.intBitsToFloat((int) (value & 4294967295L))), ")");
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        long unbox = this.packedValue;
        return (other instanceof PackedOffset) && unbox == ((PackedOffset) other).packedValue;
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
