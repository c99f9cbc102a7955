package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList: the shared empty list (CollectionsKt.emptyList()) as INSTANCE. */
public final class DefaultEmpty {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
