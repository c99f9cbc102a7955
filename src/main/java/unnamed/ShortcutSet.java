package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.EmptySet: the shared empty set (SetsKt.emptySet()) as EMPTY. */
public final class ShortcutSet {
    public static final Set EMPTY = SetsKt.emptySet();
}
