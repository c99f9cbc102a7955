/*
 * Renders one lazy grid cell from a list of GridEntry values. A header entry becomes a padded text
 * label, with its style and colour read from composition locals. An app entry becomes an AppTile
 * whose click passes that entry to onAppClick. Both fields are mutable and are read inside each
 * invocation, so the holder can be given new entries or a new callback without building a new
 * ItemContent.
 */
package com.galrivex.hypersidebar.ui.allapps

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import unnamed.AppColors
import unnamed.DimensionConverter
import unnamed.DispatcherProvider
import unnamed.EngineDefaults
import unnamed.headerColor
import unnamed.headerStyle
import top.yukonga.miuix.kmp.basic.Text

internal class ItemContent(
    var entries: List<GridEntry>,
    var onAppClick: (GridEntry.App) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val onClick = this.onAppClick
        // index must be a valid position in entries, or this throws.
        val gridEntry = entries[index]
        when (gridEntry) {
            is GridEntry.Header -> {
                val label = gridEntry.text
                val defaultDensity = EngineDefaults.DEFAULT_POOL.current.headerStyle()
                val current = AppColors.LOCAL.current.headerColor()
                Text(
                    text = label,
                    modifier = DimensionConverter.padding(DispatcherProvider.DEFAULT, 20f, 6f),
                    color = current,
                    style = defaultDensity
                )
            }
            is GridEntry.App -> {
                val pkg = gridEntry.pkg
                val label2 = gridEntry.label
                val preset = gridEntry.section
                val interactionKey = gridEntry
                // Keyed on the entry and the callback, the same click lambda survives
                // recomposition until either one changes.
                val action = androidx.compose.runtime.remember(interactionKey, onClick) {
                    { onClick(interactionKey) }
                }
                AppTile(pkg = pkg, label = label2, section = preset, onClick = action)
            }
        }
    }
}
