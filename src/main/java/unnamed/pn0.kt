package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.lazy.LazyItemScope: a is modifier.animateItem() in the item's scope. */
object pn0 {
    @JvmStatic
    fun a(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
