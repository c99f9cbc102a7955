package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion: b is the companion (the node setters live in i3). */
public final class lp {
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;
}
