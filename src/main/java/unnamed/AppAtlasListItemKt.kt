package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import top.yukonga.miuix.kmp.basic.BasicComponent

/** Merged holder: miuix BasicComponent (b), lowered. */
object AppAtlasListItemKt {
    /**
     * BasicComponent(modifier, title, titleColor, summary, summaryColor, leftAction, rightActions,
     * insideMargin, ..., onClick, ...) with its composer, changed flags and default mask. The
     * stand-in row draws the title, summary, left action and click; the slots left at their
     * defaults by the lowered call (colours, margins, right actions, hold-down state) keep them.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        modifier: Any?,
        title: String?,
        titleColor: Any?,
        summary: String?,
        summaryColor: Any?,
        leftAction: Function2<*, *, *>?,
        rightActions: Any?,
        insideMargin: Any?,
        rightText: Any?,
        onClick: Function0<*>?,
        holdDownState: Any?,
        enabled: Boolean,
        pressed: Boolean,
        interactionSource: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val start = leftAction as Function2<Composer, Int, Unit>?
        val click = onClick as (() -> Unit)?
        val row: @Composable () -> Unit = {
            BasicComponent(
                title = title,
                summary = summary,
                onClick = click,
                leftAction = if (start != null) { { start(androidx.compose.runtime.currentComposer, 0) } } else null,
            )
        }
        (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
