/*
 * Hands Java code a LazyListState remembered in the current composition, starting at the first
 * item.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.lazy.LazyListStateKt: a is rememberLazyListState() at the top. */
public final class up0 {
    public static LazyListState a(Composer composer) {
        // Mask 3 marks both index and offset as defaulted, so their defaults apply.
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
