package com.galrivex.hypersidebar.ui.settings

/**
 * Used for both QS tiles and manifest shortcuts. Both loaders leave shortcutId null.
 */
data class QsTileInfo(
    @JvmField
    val packageName: String,
    @JvmField
    val className: String,
    @JvmField
    val label: String,
    @JvmField
    val appLabel: String,
    @JvmField
    val shortcutId: String?,
)
