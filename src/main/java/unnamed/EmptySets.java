package unnamed;

import kotlin.collections.EmptySet;

/** kotlin.collections.EmptySet (the shared empty set). */
public final class EmptySets {
    public static final EmptySet EMPTY = EmptySet.INSTANCE;
    public static final EmptySet INSTANCE = EmptySet.INSTANCE;
}
