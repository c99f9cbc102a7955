package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Merged holder: androidx.compose.ui.Alignment.Companion constants (e TopStart, h CenterStart,
 * i Center, l BottomCenter, n Top, q Start) and androidx.compose.ui.node.ComposeUiNode.Companion
 * node setters (x SetModifier, y SetResolvedCompositionLocals, z SetMeasurePolicy, A
 * SetCompositeKeyHash).
 */
public final class i3 {
    public static final Alignment e = Alignment.Companion.getTopStart();
    public static final Alignment h = Alignment.Companion.getCenterStart();
    public static final Alignment i = Alignment.Companion.getCenter();
    public static final Alignment l = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical n = Alignment.Companion.getTop();
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();

    public static final Function2 x = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 y = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 z = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 A = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.Constructor, the node factory that Composer.k() (gb0.kt) creates nodes with. */
    public static final Function0 NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
}
