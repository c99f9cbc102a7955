/*
 * Renders one tile or shortcut entry as a settings row with its label, its app's icon and a
 * subtitle of package and short class name.
 */
package com.galrivex.hypersidebar.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun QsTileTileItem(
    info: QsTileInfo,
    onClick: () -> Unit,
) {
    // 副标题：包名 · 类名末段，超过 40 个字符时截断
    val subtitle = "${info.packageName} · ${info.className.substringAfterLast('.')}"
    // A 41-character subtitle becomes its first 38 characters plus an ellipsis, 39 in all; 40 or
    // fewer are kept whole, and a class "a.b.MyTile" contributes only "MyTile".
    SettingsToggleItem(
        title = info.label,
        subtitle = if (subtitle.length > 40) subtitle.take(38) + "\u2026" else subtitle,
        icon = { SettingsAppIcon(info.packageName, info.appLabel, 28.dp) },
        selected = false,
        onClick = onClick,
    )
}
