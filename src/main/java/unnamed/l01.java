package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

/** The empty persistent list a new SnapshotStateList starts from (persistentListOf()). */
public final class l01 {
    public static final PersistentList a = ExtensionsKt.persistentListOf();
}
