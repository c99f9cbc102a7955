/*
 * A Modifier node carrying an Owner, found by traversal under the UnitValue2 key.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class StateHolder2 extends Modifier.Node implements TraversableNode {
    public Owner owner;

    @Override
    public final Object getTraverseKey() {
        return UnitValue2.INSTANCE;
    }
}
