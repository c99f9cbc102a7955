package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/** Holder: androidx.compose.foundation.lazy.LazyListScope.item with its defaults (no key, no content type). */
public final class LazyListBuilder {
    public static void item(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
