package com.galrivex.hypersidebar.ui.fan

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.util.HLog
import unnamed.roundedBackground
import unnamed.roundedBorder
import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import unnamed.ActionFunction
import unnamed.BackdropGlass
import unnamed.LayerModifiers
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop

@Composable
fun GroupPopupLayer(
    popupUi: GroupPopupUi?,
    colors: FanThemeColors,
    scale: Float,
    source: FanBackdropSource,
    fog: Float,
    backdrop: ImageBitmap?,
    backdropOffset: Long,
    backdropSize: Long
) {
    var displayedPopup by remember { mutableStateOf<GroupPopupUi?>(null) }
    // The 0.01 visibility threshold lets the fade stop once it is within 0.01 of its target.
    val popupProgress = remember { Animatable(0f, 0.01f) }

    // Keyed on the shown group, so the effect restarts when the popup is shown, hidden or switched
    // to another group, not when the same group's state changes.
    LaunchedEffect(popupUi?.popup) {
        if (popupUi == null) {
            // Fade out first and clear afterwards, so the last group stays drawn while the alpha
            // drops.
            popupProgress.animateTo(0f, tween(100))
            displayedPopup = null
        } else {
            // Restart the reveal only for a different group; the same group continues from the
            // current progress.
            val switching = displayedPopup?.popup != popupUi.popup
            displayedPopup = popupUi
            if (switching) {
                popupProgress.snapTo(0f)
            }
            popupProgress.animateTo(1f, tween(160, easing = LinearEasing))
        }
    }

    // Nothing is composed until a popup has been shown, and nothing stays once the fade-out clears
    // it.
    var popup = displayedPopup ?: return
    val ui = popup.popup
    // Prefer the incoming state while it still describes the same group
    if (popupUi != null && popupUi.popup == ui) popup = popupUi
    val selectedIndex = popup.selectedIndex
    val children = popup.children as List<FanAppInfo>
    val iconSize = ui.iconPx / scale
    val context = LocalContext.current
    val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
    val shape = remember { RoundedCornerShape(18.dp) }

    // Logs once per group; the noise formula matches the one passed to glassMaterial below.
    LaunchedEffect(ui) {
        val veil = backdropVeil(source, fog)
        val noise = fog * 0.030f + 0.006f
        HLog.debug("GroupPopup", "material source=$source fog=$fog veil=$veil noise=$noise size=${ui.width.toInt()}x${ui.height.toInt()}")
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .offset { IntOffset(ui.x.toInt(), ui.y.toInt()) }
                .size((ui.width / scale).dp, (ui.height / scale).dp)
                .graphicsLayer { alpha = popupProgress.value }
        ) {
            // This base tint is drawn even when the backdrop source is TRANSPARENT.
            Box(Modifier.matchParentSize().clip(shape).background(colors.surface.copy(alpha = 0.35f), RectangleShape))
            if (source != FanBackdropSource.TRANSPARENT) {
                val backdropLayer = rememberBackdrop {
                    drawPopupBackdrop(source, backdrop, backdropOffset, ui, backdropSize, colors, fog)
                }
                Box(Modifier.matchParentSize().backdropLayer(backdropLayer))
                Box(
                    Modifier.matchParentSize().clip(shape)
                        .glassMaterial(backdropLayer, shape, 120f / scale, 0.03f * fog + 0.006f, backdropTint(source, fog, colors))
                )
            }
            Box(
                Modifier.matchParentSize()
                    .roundedBorder(1f, colors.outline.copy(alpha = 0.4f), 18f)
                    .padding((ui.padPx / scale).dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy((ui.gapPx / scale).dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    children.forEachIndexed { index, item ->
                        // Staggered reveal: each item starts a bit later than the previous one
                        val delayedProgress = ((popupProgress.value - index * 0.24f / maxOf(children.size - 1, 2)) / 0.76f).coerceIn(0f, 1f)
                        Box(Modifier.graphicsLayer { alpha = delayedProgress }) {
                            QuickAppItem(
                                context = context,
                                item = item,
                                iconSize = iconSize,
                                selected = index == selectedIndex,
                                colors = colors,
                                onClick = {}
                            )
                        }
                    }
                }
            }
        }

        // Guards against a selection outside the list; itemPositions is read at the same index.
        if (selectedIndex in children.indices) {
            val item = children[selectedIndex]
            val centerY = ui.itemPositions[selectedIndex].second
            // Zero until the first measurement, and the label stays invisible until then so it
            // never shows at an unmeasured position.
            var labelSize by remember { mutableStateOf(IntSize.Zero) }
            val gap = scale * 10f
            val rightX = ui.width + ui.x + gap
            val leftX = ui.x - gap - labelSize.width
            val margin = 8f * scale
            // Place the label beside the popup, on the right only if allowed and it fits on screen
            val fitsRight = rightX + labelSize.width <= screenWidth - margin
            val preferredX = if (ui.onRight && fitsRight) rightX else leftX
            // Only the left edge is clamped to the margin.
            val labelX = if (preferredX < margin) margin else preferredX
            Box(
                modifier = Modifier
                    .offset { IntOffset(labelX.toInt(), (centerY - labelSize.height / 2f).toInt()) }
                    .graphicsLayer { alpha = popupProgress.value }
                    .alpha(if (labelSize == IntSize.Zero) 0f else 1f)
                    .onSizeChanged { labelSize = it }
                    .roundedBackground(colors.surface.copy(alpha = 0.95f), 12f)
                    .roundedBorder(1f, colors.outline.copy(alpha = 0.65f), 12f)
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                Text(
                    text = item.appName.ifEmpty { item.packageName },
                    color = Color(colors.onSurface.toULong()),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

// The group popup's glass: the fan's backdrop (the sampled image, or the acrylic fill) recorded
// under the popup into a com.kyant.backdrop layer and drawn blurred and veiled, as the board's glass.

/** The popup's backdrop layer: it records [draw] (what lies behind the popup) and its content. */
@Composable
internal fun rememberBackdrop(draw: DrawScope.() -> Unit): LayerBackdrop = rememberLayerBackdrop(onDraw = {
    draw()
    drawContent()
})

/** Records the popup's backdrop area into [layer]. */
internal fun Modifier.backdropLayer(layer: LayerBackdrop): Modifier = LayerModifiers.drawWithLayer(this, layer)

/** The veil opacity over the backdrop: the board's backdrop opacity for the same source and fog. */
internal fun backdropVeil(source: FanBackdropSource, fog: Float): Float = FanBoardKt.backdropAlpha(source, fog)

/** The veil colour: the theme surface at the veil opacity. */
internal fun backdropTint(source: FanBackdropSource, fog: Float, colors: FanThemeColors): Color =
    colors.surface.copy(alpha = backdropVeil(source, fog))

/**
 * Draws what lies behind the popup: the part of the backdrop image under it (the image is laid
 * out at [backdropOffset] with [backdropSize], both packed window pixels; size 0 keeps the
 * image's own size), or, without an image, the acrylic fill.
 */
internal fun DrawScope.drawPopupBackdrop(source: FanBackdropSource, backdrop: ImageBitmap?, backdropOffset: Long,
    ui: GroupPopup, backdropSize: Long, colors: FanThemeColors, fog: Float) {
    if (source == FanBackdropSource.WALLPAPER && backdrop != null) {
        val w = (backdropSize shr 32).toInt()
        val h = backdropSize.toInt()
        val dstSize = if (w > 0 && h > 0) IntSize(w, h) else IntSize(backdrop.width, backdrop.height)
        val dstOffset = IntOffset((backdropOffset shr 32).toInt() - ui.x.toInt(), backdropOffset.toInt() - ui.y.toInt())
        drawImage(backdrop, dstOffset = dstOffset, dstSize = dstSize)
    } else {
        drawRect(colors.surfaceContainer.copy(alpha = backdropVeil(source, fog)))
    }
}

/**
 * Frosted glass in [shape] (BackdropGlass): the [layer] blurred by [blurRadius] px, veiled with
 * [tint] and a white frost of [noise] opacity.
 */
internal fun Modifier.glassMaterial(layer: LayerBackdrop, shape: Shape, blurRadius: Float, noise: Float,
    tint: Color): Modifier = BackdropGlass.backdrop(this, layer, shape, blurRadius, noise, tint)

/**
 * Where the popup's items sit, one (centre x, centre y) pair a child, in the column the popup
 * draws: padded by padPx and spaced by gapPx, each item iconPx tall.
 */
internal val GroupPopup.itemPositions: List<Pair<Float, Float>>
    get() = List(children?.size ?: 0) { i ->
        Pair(x + width / 2f, y + padPx + i * (iconPx + gapPx) + iconPx / 2f)
    }

@Composable
internal fun QuickAppItem(context: Context, item: FanAppInfo, iconSize: Float, selected: Boolean,
    colors: FanThemeColors, onClick: () -> Unit) {
    QuickAppsBarKt.drawAppItem(context, item, iconSize, selected, colors, ActionFunction { onClick() },
        currentComposer, 0)
}
