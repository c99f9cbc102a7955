/*
 * Wraps a single Compose mutable state in a plain holder object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder4 {
    public MutableState state;
}
