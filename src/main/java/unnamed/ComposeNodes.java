/*
 * Makes ComposeUiNode.Companion available to Java code as a static field.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode: its Companion. */
public final class ComposeNodes {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
