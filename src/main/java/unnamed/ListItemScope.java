package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/** Merged holder: androidx.compose.foundation.lazy.LazyListScope.item with its defaults (addItem). */
public final class ListItemScope {
    /** scope.item(content) with no key and no content type. */
    public static void addItem(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
