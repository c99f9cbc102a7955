package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** androidx.compose.ui.node.ComposeUiNode.Companion.Constructor, the factory of a layout node. */
public final class PluginList {
    public static final Function0 instance = ComposeUiNode.Companion.getConstructor();
}
