/*
 * Groups one package's QS tiles and manifest shortcuts under the app label the picker shows.
 */
package com.galrivex.hypersidebar.ui.settings

internal data class QsTileAppInfo(
    @JvmField
    val packageName: String,
    @JvmField
    val appLabel: String,
    @JvmField
    val tiles: List<QsTileInfo>,
    @JvmField
    val shortcuts: List<QsTileInfo>,
)
