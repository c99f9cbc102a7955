/*
 * Holds shared marker objects for semaphore cell states and two sizes read through
 * SystemProps.systemProp from kotlinx.coroutines.semaphore system properties.
 */
package unnamed;

public abstract class SemaphoreConstants {

    public static final int MAX_SPIN_CYCLES = SystemProps.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");

    public static final Marker PERMIT = new Marker("PERMIT");

    public static final Marker TAKEN = new Marker("TAKEN");

    public static final Marker BROKEN = new Marker("BROKEN");

    public static final Marker CANCELLED = new Marker("CANCELLED");

    public static final int SEGMENT_SIZE = SystemProps.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
