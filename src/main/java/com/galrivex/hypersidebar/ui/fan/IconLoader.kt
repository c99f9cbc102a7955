/*
 * Returns the app's launcher icon, read from AppIconCache's map or else loaded in a coroutine
 * keyed to the package name, together with a fallback colour.
 */
package com.galrivex.hypersidebar.ui.fan

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.galrivex.hypersidebar.util.AppIconCache
import kotlin.math.abs

/**
 * Compose 启动器图标加载：返回当前图标（可能尚未加载完成）以及按应用名选出的占位背景色。
 */
@Composable
internal fun rememberAppIcon(context: Context, info: FanAppInfo): Pair<Bitmap?, Int> {
    val bg = run {
        val colors = listOf(
            Color(0xFF7986CB), Color(0xFF4DB6AC), Color(0xFF4FC3F7),
            Color(0xFFA5D6A7), Color(0xFFFFCC80), Color(0xFFCE93D8),
            Color(0xFF90A4AE), Color(0xFFEF9A9A),
        )
        // The name's hash picks one of eight colours, so a name keeps its colour; a hash of 13
        // gives 13 % 8 = 5, the sixth.
        colors[abs(info.appName.hashCode()) % colors.size].toArgb()
    }
    // An entry with an action handle and an empty package name gets only the colour.
    val canLoadIcon = info.actionHandle == null || info.packageName.isNotEmpty()
    // A new package name discards the old bitmap and rereads the cache.
    val icon = remember(info.packageName) {
        mutableStateOf<Bitmap?>(if (canLoadIcon) AppIconCache.iconCache[info.packageName] else null)
    }
    LaunchedEffect(info.packageName) {
        if (!canLoadIcon) return@LaunchedEffect
        if (icon.value == null) {
            // 优先使用 applicationContext，为空时回退到传入的 context
            val appCtx = context.applicationContext ?: context
            // Writing the state recomposes callers with the loaded bitmap.
            icon.value = AppIconCache.loadOn(
                appCtx, info.packageName, AppIconCache.loadDispatcher
            )
        }
    }
    return icon.value to bg
}
