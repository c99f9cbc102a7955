/*
 * Holds one process-wide atomic flag that starts false and is shared by all callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
