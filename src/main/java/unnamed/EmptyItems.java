package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Holder of kotlin.collections.EmptyList: INSTANCE is emptyList(). */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
