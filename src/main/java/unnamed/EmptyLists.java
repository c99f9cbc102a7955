/*
 * Exposes Kotlin's shared empty list under two names, EMPTY and INSTANCE, both the same object.
 */
package unnamed;

import kotlin.collections.EmptyList;

/** kotlin.collections.EmptyList (the shared empty list). */
public final class EmptyLists {
    public static final EmptyList EMPTY = EmptyList.INSTANCE;
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
