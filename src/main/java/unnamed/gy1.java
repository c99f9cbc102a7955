/*
 * Attaches a suspending pointer-input handler to a given modifier; Compose restarts the handler
 * whenever key1 changes, and the result chains after the modifier passed in.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: b is Modifier.pointerInput(key1, block). */
public final class gy1 {
    public static Modifier b(Modifier modifier, Object key1, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
    }
}
