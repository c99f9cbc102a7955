package unnamed;

public abstract class PackedBounds {
    public static final int zeroIndex;
    public static final long packedLimit;

    static {
        // Math.min(0, 1023) is 0, so packedLimit equals 0x3ffffffffffffL.
        int maxIndex1 = Math.min(0, 1023);
        zeroIndex = maxIndex1;
        // index in the top bits, low 50 bits all set
        packedLimit = (long) maxIndex1 << 50 | 0x3ffffffffffffL;
    }
}
