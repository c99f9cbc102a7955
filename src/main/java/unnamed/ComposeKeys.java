/*
 * Caches Compose node property setters and alignment values as static constants. Each one is read
 * from its companion once, when the class initializes, and stays fixed afterwards.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * Merged holder: androidx.compose.ui.node.ComposeUiNode.Companion node setters and
 * androidx.compose.ui.Alignment.Companion alignments, under the names the settings pages group uses.
 */
public final class ComposeKeys {
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * Holds the setter for resolved composition locals, whatever the shorter field name suggests.
     */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * Holds the setter for the composite key hash.
     */
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment alignCenter = Alignment.Companion.getCenter();
}
