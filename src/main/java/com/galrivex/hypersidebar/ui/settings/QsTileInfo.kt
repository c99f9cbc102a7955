package com.galrivex.hypersidebar.ui.settings

/**
 * Used for both QS tiles and manifest shortcuts. Both loaders leave shortcutId null.
 */
data class QsTileInfo(
    val packageName: String,
    val className: String,
    val label: String,
    val appLabel: String,
    val shortcutId: String?,
)
