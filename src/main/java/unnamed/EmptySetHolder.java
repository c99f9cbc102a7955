package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.EmptySet: the shared empty set. */
public final class EmptySetHolder {
    public static final Set INSTANCE = SetsKt.emptySet();
}
