package com.galrivex.hypersidebar.ui.settings

/**
 * One package group. buildTileApps never yields both lists empty.
 */
internal data class QsTileAppInfo(
    val packageName: String,
    val appLabel: String,
    val tiles: List<QsTileInfo>,
    val shortcuts: List<QsTileInfo>,
)
