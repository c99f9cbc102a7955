// Stand-in for miuix (top.yukonga.miuix.kmp.extra.SuperDropdown): the library is not served by any
// registry this build reaches. A settings row with a title, an optional summary and the selected
// item at the end; tapping the row opens a menu of the items, and picking one reports its index.
// Drawn with Compose foundation and material3 DropdownMenu, in the colours of miuix's DropdownColors,
// whose copy in this project (unnamed/DropdownColors) the stand-in uses; DropdownDefaults gives
// the theme's.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.DropdownColors

object DropdownDefaults {
    /** The menu's colours from the theme: text and summary, container, and each for the selected item. */
    @Composable
    fun dropdownColors(): DropdownColors = DropdownColors().apply {
        val scheme = MiuixTheme.colorScheme
        contentColor = scheme.onSurface.value.toLong()
        summaryColor = scheme.onSurfaceVariantSummary.value.toLong()
        containerColor = scheme.surface.value.toLong()
        selectedContentColor = scheme.primary.value.toLong()
        selectedSummaryColor = scheme.primary.value.toLong()
        selectedContainerColor = scheme.surfaceVariant.value.toLong()
        selectedIndicatorColor = scheme.primary.value.toLong()
    }
}

private fun packed(color: Long) = Color(color.toULong())

@Composable
fun SuperDropdown(
    title: String,
    items: List<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    summary: String? = null,
    enabled: Boolean = true,
    onSelectedIndexChange: ((Int) -> Unit)? = null,
    dropdownColors: DropdownColors = DropdownDefaults.dropdownColors(),
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled && items.isNotEmpty()) { expanded = true }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = MiuixTheme.colorScheme.onSurface, style = MiuixTheme.textStyles.headline1)
                if (summary != null) {
                    Text(summary, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
                }
            }
            Text(
                items.getOrNull(selectedIndex) ?: "",
                color = MiuixTheme.colorScheme.onSurfaceVariantActions,
                style = MiuixTheme.textStyles.body2,
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = packed(dropdownColors.containerColor),
        ) {
            items.forEachIndexed { index, item ->
                val selected = index == selectedIndex
                DropdownMenuItem(
                    text = {
                        Text(
                            item,
                            color = packed(if (selected) dropdownColors.selectedContentColor else dropdownColors.contentColor),
                        )
                    },
                    modifier = if (selected) Modifier.background(packed(dropdownColors.selectedContainerColor)) else Modifier,
                    onClick = {
                        expanded = false
                        onSelectedIndexChange?.invoke(index)
                    },
                )
            }
        }
    }
}
