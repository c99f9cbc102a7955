/*
 * Creates Compose state holders from Java with the policy Kotlin's default argument supplies.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** androidx.compose.runtime.SnapshotStateKt. */
public final class SnapshotStates {
    /** mutableStateOf(value) with the default (structural equality) policy. */
    public static MutableState mutableStateOf(Object value) {
        // A new value equal by equals() counts as no change, so readers are not invalidated.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
