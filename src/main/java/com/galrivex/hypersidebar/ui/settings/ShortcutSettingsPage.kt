/*
 * Draws an app's icon at a given size, and falls back to a coloured letter tile when it has no
 * bitmap. SettingsAppIcon first takes any bitmap already in AppIconCache's map for the package. If
 * there is none, a LaunchedEffect keyed on the package loads one on the cache's dispatcher. Until
 * a bitmap exists, or if loading returns none, AppLetterIcon shows the label's first character on
 * one of five colours chosen from the label's hash.
 */
package com.galrivex.hypersidebar.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

@Composable
internal fun AppLetterIcon(label: String, size: Dp) {
    // An empty label shows "?" instead of a blank tile.
    val letter  = label.take(1).ifEmpty { "?" }
    val palette = listOf(
        0xFF5C6BC0L, 0xFF26A69AL, 0xFFEF5350L,
        0xFFFF7043L, 0xFFAB47BCL
    )
    // Masking with Int.MAX_VALUE clears the sign bit, so the index stays in 0..4 even for negative
    // hashes; for example, a hash of -7 becomes 2147483641, and 2147483641 % 5 = 1.
    val colorIndex = remember(label) {
        (label.hashCode() and Int.MAX_VALUE) % palette.size
    }
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(size * 0.25f))
            .background(androidx.compose.ui.graphics.Color(palette[colorIndex])),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text  = letter,
            color = androidx.compose.ui.graphics.Color.White
        )
    }
}
@Composable
@JvmName("SettingsAppIcon") // one JVM name for the Java caller (its Dp parameter would mangle it)
fun SettingsAppIcon(
    packageName: String,
    label: String,
    size: Dp,
) {
    val context = LocalContext.current
    // Keyed on packageName, so a new package starts from its own cached bitmap, or from null.
    val icon = remember(packageName) { mutableStateOf<android.graphics.Bitmap?>(com.galrivex.hypersidebar.util.AppIconCache.iconCache[packageName]) }
    LaunchedEffect(packageName) {
        // Skips loading when the cache already supplied a bitmap.
        if (icon.value == null) {
            val ctx = context.applicationContext ?: context
            icon.value = com.galrivex.hypersidebar.util.AppIconCache.loadOn(
                ctx, packageName, com.galrivex.hypersidebar.util.AppIconCache.loadDispatcher
            )
        }
    }
    // The letter tile stays on screen while loading is pending.
    if (icon.value != null) {
        Image(
            painter = BitmapPainter(icon.value!!.asImageBitmap()),
            contentDescription = label,
            modifier = Modifier.size(size)
        )
    } else {
        AppLetterIcon(label, size)
    }
}
