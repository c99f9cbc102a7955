/*
 * Mutable pair of an arbitrary value and a coroutine Job, both public fields.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ScopedValue {
    public Object value;
    public Job scope;
}
