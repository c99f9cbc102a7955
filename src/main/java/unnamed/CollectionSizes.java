/*
 * Gives an Iterable's size when it is a Collection and the given fallback otherwise, for presizing
 * new lists.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (collectionSizeOrDefault). */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
