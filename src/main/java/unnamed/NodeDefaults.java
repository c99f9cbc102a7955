package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Holder of androidx.compose.ui.node.ComposeUiNode.Companion (the layout node factory and setters). */
public final class NodeDefaults {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
