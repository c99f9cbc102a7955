package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.EmptySet under its own name: the shared empty set. */
public final class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();
}
