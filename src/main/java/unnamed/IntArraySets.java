/*
 * Exposes an empty set of int arrays obtained from CollectionUtils.newEmptySet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> emptySet() {
        return CollectionUtils.newEmptySet();
    }
}
