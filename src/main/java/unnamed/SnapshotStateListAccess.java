package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateListKt;

import java.util.List;

/**
 * Hands on to the member of androidx.compose.runtime.snapshots.SnapshotStateListKt that a SnapshotStateList's
 * own iterator uses (structure) and Kotlin code outside the runtime cannot name, and its range
 * check (validateRange, a synthetic accessor there).
 */
final class SnapshotStateListAccess {
    private SnapshotStateListAccess() {
    }

    static int structure(List list) {
        return SnapshotStateListKt.getStructure((SnapshotStateList) list);
    }

    static void validateRange(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }
}
