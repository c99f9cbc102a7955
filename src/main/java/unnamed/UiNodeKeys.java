/*
 * Caches the Compose UI node constructor and the setters applied to each new layout node (measure
 * policy, composition locals, composite key hash, modifier), plus the top-start alignment, as
 * static fields read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** androidx.compose.ui.node.ComposeUiNode.Companion (node factory and setters) and Alignment.TopStart. */
public final class UiNodeKeys {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Function0 NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}
