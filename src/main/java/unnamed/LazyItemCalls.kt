package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/** Lazy-list item calls whose defaults Java cannot reach (Kotlin default arguments). */
object LazyItemCalls {
    /** modifier.animateItem() in the item's scope, with the library's default specs. */
    @JvmStatic
    fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
