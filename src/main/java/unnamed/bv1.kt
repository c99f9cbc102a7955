package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/** androidx.compose.runtime.snapshots.SnapshotStateList under its short name (a tab's back stack). */
typealias bv1 = SnapshotStateList<Any?>
