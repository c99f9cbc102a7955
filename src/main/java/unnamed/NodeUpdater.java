package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Merged holder: androidx.compose.runtime.Updater, the update block of a layout node (set applies a
 * setter when inserting or when the value changed).
 */
public final class NodeUpdater {
    public static void set(Function2 setter, Composer composer, Object value) {
        FailureFactory.set(setter, composer, value);
    }

    /**
     * The step after the composite key hash in a layout node's update block. The served Compose has
     * no step here (set already applied the hash), so nothing is done.
     */
    public static void syncNode(Composer composer) {
    }

    /** The same step under the other name the code uses. */
    public static void commit(Composer composer) {
    }
}
