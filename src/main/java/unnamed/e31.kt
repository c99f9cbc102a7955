package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.basic.NavigationBar

/** Merged holder: miuix NavigationBar (a), lowered. */
object e31 {
    /**
     * NavigationBar(modifier, color, showDivider, defaultWindowInsetsPadding, content) with its
     * composer and changed flags. The call folds the default mask in: it passes zero values (null,
     * 0L, false) for the parameters left at their defaults, so those keep the bar's defaults.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        modifier: Modifier?,
        color: Long,
        showDivider: Boolean,
        defaultWindowInsetsPadding: Boolean,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        val items: (RowScope, Composer, Int) -> Unit = if (content is androidx.compose.runtime.internal.ComposableLambda) { s, c, n -> content.invoke(s, c, n) } else content as Function3<RowScope, Composer, Int, Unit>
        val bar: @Composable () -> Unit = {
            if (color == 0L) {
                NavigationBar(modifier ?: Modifier) { items(this, androidx.compose.runtime.currentComposer, 6) }
            } else {
                NavigationBar(modifier ?: Modifier, Color(color.toULong())) { items(this, androidx.compose.runtime.currentComposer, 6) }
            }
        }
        (bar as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
