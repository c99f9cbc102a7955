package com.galrivex.hypersidebar.ui.settings

/**
 * Used for both QS tiles and manifest shortcuts. Only manifest shortcuts carry a shortcutId.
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
