/*
 * Exposes ComposeUiNode.Companion as a shared constant for implementing types.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface Defaults3 {
    public static final ComposeUiNode.Companion DEFAULT_VALUE = ComposeUiNode.Companion;
}
