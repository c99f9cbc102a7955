package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt) under another name. */
public final class CollectionUtils2 {
    /** The size of a Collection, or defaultSize for any other Iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
