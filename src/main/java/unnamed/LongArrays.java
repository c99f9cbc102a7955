/*
 * Holds one shared zero-length long array, created once when the class loads.
 */
package unnamed;

public abstract class LongArrays {
    public static final long[] emptyLongArray;

    static {
        new LongScatterSet(0);
        emptyLongArray = new long[0];
    }
}
