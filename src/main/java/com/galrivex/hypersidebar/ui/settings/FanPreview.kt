package com.galrivex.hypersidebar.ui.settings

import android.content.SharedPreferences
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.ui.fan.FanAppInfo
import com.galrivex.hypersidebar.ui.fan.FanBoardKt
import com.galrivex.hypersidebar.ui.fan.FanConfig
import com.galrivex.hypersidebar.ui.fan.FanGeometry
import com.galrivex.hypersidebar.ui.fan.FanGeometryKt
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import kotlin.math.max
import kotlin.math.min

// The window the preview lays the fan out in, in dp (the geometry is built at density 1).
private const val WINDOW_SHORT = 400
private const val WINDOW_LONG = 880

private fun pack(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/**
 * The fan as [config] lays it out for the picked orientation ([landscape]; [corner] wins), with as
 * many slots as its rings hold: the edge fans from the middle of the left edge, the corner fan from
 * the bottom-left corner, as FanMenuController builds it (FanGeometryKt.buildGeometry).
 */
private fun previewGeometry(config: FanConfig, landscape: Boolean, corner: Boolean): FanGeometry {
    val width = if (landscape) WINDOW_LONG else WINDOW_SHORT
    val height = if (landscape) WINDOW_SHORT else WINDOW_LONG
    val apps = List(config.maxApps(landscape, corner)) { FanAppInfo("preview.$it", "", null, 0) }
    val anchor = pack(0f, if (corner) height.toFloat() else height / 2f)
    val window = (width.toLong() shl 32) or height.toLong()
    return FanGeometryKt.buildGeometry(anchor, window, apps, emptyList(), config, 1f, landscape, corner)
}

/** The part of the window the preview shows: the anchor and every item with the board's padding. */
private fun previewViewport(geometry: FanGeometry): PreviewViewport {
    var left = Float.fromBits((geometry.anchor shr 32).toInt())
    var top = Float.fromBits(geometry.anchor.toInt())
    var right = left
    var bottom = top
    // Half an icon plus the 12 dp the board band reaches past the items (FanBoardKt.itemArcSpan).
    val pad = geometry.iconSize / 2f + 12f
    for (item in geometry.items) {
        left = min(left, item.centerX - pad)
        top = min(top, item.centerY - pad)
        right = max(right, item.centerX + pad)
        bottom = max(bottom, item.centerY + pad)
    }
    return PreviewViewport().also {
        it.left = left
        it.top = top
        it.width = max(right - left, 1f)
        it.height = max(bottom - top, 1f)
    }
}

/**
 * The layout sheet's live preview of [config]'s fan for the picked orientation, fitted into
 * [modifier]'s box by FanPreviewContent. [prefs] is what the sheet hands in;
 * the layout comes from [config] alone.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FanPreview(config: FanConfig, landscape: Boolean, prefs: SharedPreferences, modifier: Modifier, corner: Boolean) {
    val density = LocalDensity.current
    val colors = rememberFanThemeColors()
    val geometry = remember(config, landscape, corner) { previewGeometry(config, landscape, corner) }
    val viewport = remember(geometry) { previewViewport(geometry) }
    BoxWithConstraints(modifier.clipToBounds()) {
        val content = FanPreviewContent()
        content.density = density
        content.viewport = viewport
        content.geometry = geometry
        content.colors = colors
        content.invoke(this, currentComposer, 0)
    }
}

/** The slot numbers the preview's items show, in the order the fan fills them, kept in [composer]'s slot. */
@Suppress("UNCHECKED_CAST")
fun previewLabels(composer: Composer): List<String> =
    composer.rememberedValue() as? List<String>
        ?: List(24) { "${it + 1}" }.also { composer.updateRememberedValue(it) }

/** The point [packed] of the fan's geometry in the preview: scaled by [scale], then moved by the offsets. */
fun toPreviewOffset(offsetX: Float, scale: Float, offsetY: Float, packed: Long): Long = pack(
    offsetX + Float.fromBits((packed shr 32).toInt()) * scale,
    offsetY + Float.fromBits(packed.toInt()) * scale,
)

/** One slot of the preview: a dot [size] dp wide showing the slot's number from [labels]. */
@Composable
fun PreviewItem(size: Float, labels: List<String>, index: Int, modifier: Modifier) {
    val colors = MiuixTheme.colorScheme
    Box(modifier.size(size.dp).background(colors.primary, CircleShape), contentAlignment = Alignment.Center) {
        val fontSize = with(LocalDensity.current) { (size * 0.5f).dp.toSp() }
        Text(labels[index % labels.size], color = colors.onPrimary, style = TextStyle(fontSize = fontSize))
    }
}

/** The corner fan's quick-apps capsule (FanBoardKt.cornerCapsule) outlined in the preview. */
@Composable
fun PreviewOverlays(geometry: FanGeometry, scale: Float, offsetX: Float, offsetY: Float) {
    val color = MiuixTheme.colorScheme.primary
    Canvas(Modifier.fillMaxSize()) {
        val capsule = FanBoardKt.cornerCapsule(geometry, 1f) ?: return@Canvas
        drawRoundRect(
            color = color,
            topLeft = Offset(offsetX + capsule.left * scale, offsetY + capsule.top * scale),
            size = Size(capsule.width * scale, capsule.height * scale),
            cornerRadius = CornerRadius(capsule.topLeftCornerRadius.x * scale),
            style = Stroke(width = 1.dp.toPx()),
        )
    }
}
