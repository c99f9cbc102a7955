/*
 * Forwards Kotlin's single-element listOf, giving a read-only list of that one element.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt: listOf(element). */
public final class ListUtils {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
