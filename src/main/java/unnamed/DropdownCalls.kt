package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.extra.DropdownDefaults
import top.yukonga.miuix.kmp.extra.SuperDropdown

/** miuix SuperDropdown for the Java holders, lowered. */
object DropdownCalls {
    /**
     * SuperDropdown(items, selectedIndex, title, modifier, titleColor, summary, summaryColor,
     * dropdownColors, two flags, onSelectedIndexChange) with its composer and changed flags. The
     * slots the lowered call leaves unset (colours, summary, flags) keep the row's defaults; a
     * DropdownColors given colours the menu.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun dropdown(
        items: List<*>,
        selectedIndex: Int,
        title: String,
        modifier: Modifier?,
        titleColor: Any?,
        summary: String?,
        summaryColor: Any?,
        dropdownColors: Any?,
        flag1: Boolean,
        flag2: Boolean,
        onSelectedIndexChange: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val onSelect = onSelectedIndexChange as ((Int) -> Unit)?
        val row: @Composable () -> Unit = {
            SuperDropdown(
                title = title,
                items = items.map { it.toString() },
                selectedIndex = selectedIndex,
                modifier = modifier ?: Modifier,
                summary = summary,
                onSelectedIndexChange = onSelect,
                dropdownColors = dropdownColors as? DropdownColors ?: DropdownDefaults.dropdownColors(),
            )
        }
        (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
