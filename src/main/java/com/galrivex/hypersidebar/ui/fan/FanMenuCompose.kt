/*
 * Draws a fan-shaped app launcher overlay in Compose: a dimming scrim, a board, a ring of app
 * icons that fly out from the fan's anchor, a label above the selected icon, a quick-apps bar and
 * a group popup. FanMenuCompose owns the entry and exit Animatables and feeds their values into
 * graphics layers, so animation frames change only layer properties. The entry effect runs once,
 * and any later change of hideIndex away from its first value plays the exit and then calls
 * onHideFinished. Selection is read from the shared FanTouchState, and touchAction 2 or 3 clears
 * both highlights. The helpers at the end turn packed long colours and the packed anchor into
 * Compose values and pass board and quick-bar drawing to FanBoardKt and QuickAppsBarKt with the
 * current composer.
 */
package com.galrivex.hypersidebar.ui.fan

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import unnamed.AccelerateEasing
import unnamed.DecelerateEasing
import unnamed.roundedBackground
import unnamed.roundedBorder
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import unnamed.ActionFunction
import unnamed.ContinuationFunction

/**
 * Specs shared by every instance, with durations in milliseconds; the close specs (150 and 120)
 * are shorter than the board's 230, so the menu leaves faster than it arrives.
 */
private val boardTween      = tween<Float>(230, easing = DecelerateEasing(1.5f))
/**
 * A damping ratio below 1 lets the icon scale overshoot 1 slightly before settling, and the tiny
 * visibility threshold keeps it running until it is very close to 1.
 */
private val iconSpring      = spring<Float>(dampingRatio = 0.75f, stiffness = 700f, visibilityThreshold = 0.0001f)
private val labelTween      = tween<Float>(90)
private val itemTween       = tween<Float>(150)
private val quickBarTween   = tween<Float>(200, easing = DecelerateEasing(1.5f))
private val closeScaleTween = tween<Float>(150, easing = AccelerateEasing(1.5f))
private val closeAlphaTween = tween<Float>(120, easing = AccelerateEasing(1.5f))

/**
 * Fills a rounded square a quarter of its diameter in corner radius and paints four dots in a
 * two-by-two grid on it.
 */
@Composable
private fun FanCenterButton(
    diameter: Float,
    colors: FanThemeColors,
) {
    Box(
        modifier = Modifier
            .size(diameter.dp)
            .roundedBackground(colors.surfaceContainerHigh, diameter * 0.25f),
        contentAlignment = Alignment.Center,
    ) {
        // “全部应用”四宫格图标。
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Dot radius and offset scale with the canvas; for a 50 px canvas each dot has radius
            // 4 and sits 7 px from the centre on both axes.
            val dot = size.minDimension * 0.08f
            val gap = size.minDimension * 0.14f
            // The two sign arrays give the four combinations (−1,−1), (−1,1), (1,−1) and (1,1),
            // one per grid corner.
            for (dx in intArrayOf(-1, 1)) {
                for (dy in intArrayOf(-1, 1)) {
                    drawCircle(colors.onSurface, dot, Offset(center.x + dx * gap, center.y + dy * gap))
                }
            }
        }
    }
}

@Composable
private fun FanAppIcon(
    context: Context,
    item: FanItemLayout,
    selected: Boolean,
    iconSizeDp: Float,
    colors: FanThemeColors,
    center: Offset,
    minRadius: Float,
    radiusRange: Float,
) {
    val app = item.app
    val (bitmap, sizePx) = rememberAppIcon(context, app)
    // Pixel size of the icon, used to move the box's top-left corner so the icon is centred on the
    // item's point.
    val iconSizePx = LocalDensity.current.density * iconSizeDp
    val targetScale by animateFloatAsState(
        targetValue = if (selected) 1.25f else 1f,
        animationSpec = tween(100),
    )
    // Both start at 0, so on first frame the icon is invisible and collapsed at the anchor; 0.01
    // is the visibility threshold.
    val enterScale = remember { Animatable(0f, 0.01f) }
    val enterAlpha = remember { Animatable(0f, 0.01f) }
    // 按离圆心的距离错开入场时间，最多 120ms。
    LaunchedEffect(Unit) {
        // Normalises the item's radius into 0..1; with minRadius 100, range 60 and radius 130, t
        // is 0.5 and the delay is 60 ms. When all radii match the range is 0, the divisor becomes
        // 1 and t is 0, so no item is delayed.
        val t = ((item.radius - minRadius) / radiusRange.coerceAtLeast(1f)).coerceIn(0f, 1f)
        delay((t * 120f).toLong())
        // Scale and alpha run in parallel; alpha ends after 90 ms while the spring may still be
        // settling.
        launch { enterScale.animateTo(1f, iconSpring) }
        launch { enterAlpha.animateTo(1f, labelTween) }
    }
    Box(
        modifier = Modifier
            .offset {
                IntOffset(
                    (item.centerX - iconSizePx / 2f).roundToInt(),
                    (item.centerY - iconSizePx / 2f).roundToInt(),
                )
            }
            .size(iconSizeDp.dp)
            .graphicsLayer {
                // One progress value drives both motion and size: at 0 the translation equals
                // anchor minus item centre, so the icon sits on the anchor at scale 0, and at 1 it
                // rests in place at full size.
                val progress = enterScale.value
                // 从圆心飞到各自位置。
                translationX = (center.x - item.centerX) * (1f - progress)
                translationY = (center.y - item.centerY) * (1f - progress)
                scaleX = progress
                scaleY = progress
                alpha = enterAlpha.value
            }
            .scale(targetScale),
        contentAlignment = Alignment.Center,
    ) {
        // 选中时的底色。
        if (selected) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .roundedBackground(colors.highlightColor, iconSizeDp * 0.25f),
            )
        }
        // This package-name marker shows the four-dot button in place of an app bitmap.
        if (app.packageName == "__all_apps__") {
            FanCenterButton(diameter = iconSizeDp * 0.92f, colors = colors)
        } else {
            QuickAppsBarDrawAppIcon(
                bitmap,
                sizePx,
                app.appName,
                iconSizeDp * 0.92f,
                colors,
            )
        }
        // 选中时的描边。
        if (selected) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .roundedBorder(2f, colors.primary, iconSizeDp * 0.25f),
            )
        }
    }
}

/**
 * Keeps the entry state in remembered Animatables so recomposition from touch updates does not
 * restart it.
 */
@Composable
fun FanMenuCompose(
    geometry: FanGeometry,
    state: MutableState<FanTouchState>,
    groupState: MutableState<GroupPopupUi>,
    colors: FanThemeColors,
    bgAlpha: Float,
    dimBehind: Boolean,
    blurSource: FanBackdropSource,
    backdropBitmap: Bitmap?,
    backdropOffset: Long,
    backdropSize: Long,
    hideIndex: Int,
    onHideFinished: () -> Unit,
    onLayoutReady: (IntSize) -> Unit,
    onPlusCenter: (Offset) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val context = LocalContext.current
    val center = geometry.center
    // Keyed on the bitmap, so the conversion reruns only when a different Bitmap is passed.
    val backdropImage = remember(backdropBitmap) { backdropBitmap?.asImageBitmap() }
    val s = state.value

    // Index −1 matches no item, so with touchAction 2 or 3 no icon is highlighted and no label is
    // shown.
    val selected = if (s.touchAction == 2 || s.touchAction == 3) -1 else s.selectedIndex
    val selectedQ = if (s.touchAction == 2 || s.touchAction == 3) -1 else s.selectedQuickIndex

    // 入场动画。
    val contentAlpha = remember { Animatable(0f, 0.01f) }
    val boardProgress = remember { Animatable(0f, 0.01f) }
    val quickBarAlpha = remember { Animatable(0f, 0.01f) }
    val scrimAlpha = remember { Animatable(0f, 0.01f) }
    val scrimInSpec = remember { tween<Float>(300, easing = LinearEasing) }
    val scrimOutSpec = remember { tween<Float>(300, easing = LinearEasing) }
    // 退场动画。
    val closeScale = remember { Animatable(1f, 0.01f) }
    val closeAlpha = remember { Animatable(1f, 0.01f) }
    // Captured on first composition so the hide effect can tell its initial launch from a real
    // hide request.
    val initialHideIndex = remember { hideIndex }

    // The Unit key starts this once; the quick bar waits 130 ms and then fades for 200 ms, ending
    // about 100 ms after the 230 ms board.
    LaunchedEffect(Unit) {
        launch { contentAlpha.animateTo(1f, itemTween) }
        launch { boardProgress.animateTo(1f, boardTween) }
        launch { scrimAlpha.animateTo(1f, scrimInSpec) }
        launch {
            delay(130L)
            quickBarAlpha.animateTo(1f, quickBarTween)
        }
    }
    // hideIndex 变化时播放退场动画，全部结束后回调。
    LaunchedEffect(hideIndex) {
        // LaunchedEffect also runs with the initial key, so without this check the menu would
        // close as soon as it opened.
        if (hideIndex == initialHideIndex) return@LaunchedEffect
        // Waits for all three; the scrim's 300 ms is the longest, so onHideFinished fires about
        // 300 ms after the hide starts. If the composable leaves composition first, the effect is
        // cancelled and the callback is not reached.
        joinAll(
            launch { closeScale.animateTo(0.55f, closeScaleTween) },
            launch { closeAlpha.animateTo(0f, closeAlphaTween) },
            launch { scrimAlpha.animateTo(0f, scrimOutSpec) },
        )
        onHideFinished()
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // 背景遮罩。
        if (dimBehind) {
            // Kept outside the content layer so the scrim fades with its own alpha and is not
            // shrunk by the close scale.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = scrimAlpha.value }
                    .background(Color.Black.copy(alpha = 0.24f)),
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Entry and exit alphas multiply, so a half-finished close from full entry
                    // gives 1 × 0.5.
                    alpha = contentAlpha.value * closeAlpha.value
                    scaleX = closeScale.value
                    scaleY = closeScale.value
                    // Origin as a fraction of the layer size so the close shrinks toward the
                    // anchor; an anchor at (300, 600) in a 1080 × 2400 layer gives about (0.28,
                    // 0.25).
                    transformOrigin = TransformOrigin(center.x / size.width, center.y / size.height)
                },
        ) {
            // Progress goes in as a lambda so its value is read when the board calls it rather
            // than during this composition.
            FanBoard(
                blurSource,
                geometry,
                colors,
                bgAlpha,
                backdropImage,
                backdropOffset,
                backdropSize,
                { boardProgress.value },
                null,
            )
            // 环形图标。
            geometry.items.forEachIndexed { i, item ->
                FanAppIcon(
                    context = context,
                    item = item,
                    selected = i == selected,
                    iconSizeDp = geometry.iconSize,
                    colors = colors,
                    center = center,
                    minRadius = geometry.minRadius,
                    radiusRange = geometry.radiusRange,
                )
            }
            // 选中标签。
            if (selected in geometry.items.indices) {
                FanAppLabel(
                    item = geometry.items[selected],
                    iconSizeDp = geometry.iconSize,
                    colors = colors,
                )
            }
            // 快捷应用栏。
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = quickBarAlpha.value },
            ) {
                // onPlusCenter is handed over as the bar's click callback.
                QuickAppsBar(geometry, selectedQ, colors, onPlusCenter)
            }
            // 分组弹层。
            GroupPopupLayer(
                groupState.value,
                colors,
                LocalDensity.current.density,
                blurSource,
                bgAlpha,
                backdropImage,
                backdropOffset,
                backdropSize,
            )
        }
    }
}

/**
 * Places a pill-shaped label centred horizontally on the item, its bottom edge on the icon's top
 * edge.
 */
@Composable
private fun FanAppLabel(
    item: FanItemLayout,
    iconSizeDp: Float,
    colors: FanThemeColors,
) {
    val iconSizePx = LocalDensity.current.density * iconSizeDp
    val labelSize = remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = Modifier
            .offset {
                // With centerY 500, a 48 px icon and a 30 px label height, the top lands at 500 −
                // 24 − 30 = 446.
                val sz = labelSize.value
                IntOffset(
                    (item.centerX - sz.width / 2f).roundToInt(),
                    (item.centerY - iconSizePx / 2f - sz.height).roundToInt(),
                )
            }
            // 尺寸测出前先隐藏，避免首帧错位。
            .alpha(if (labelSize.value == IntSize.Zero) 0f else 1f)
            .onSizeChanged { labelSize.value = it }
            .roundedBackground(colors.surfaceContainerHigh.copy(alpha = 0.95f), 12f)
            .roundedBorder(1f, colors.outline.copy(alpha = 0.65f), 12f)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Falls back to the package name when the app name is empty, so the pill is never blank.
        val label = item.app.appName.ifEmpty { item.app.packageName }
        Text(
            text = label,
            color = Color(colors.onSurface.toULong()),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

// Joins for the fan's Compose tree: FanThemeColors holds its colours as packed longs (the Java
// form of Compose's Color), and the board and quick bar are the Java composables of FanBoardKt
// and QuickAppsBarKt, called with the current composer.

/** This packed colour as a Compose Color with the given alpha. */
internal fun Long.copy(alpha: Float): Color = Color(toULong()).copy(alpha = alpha)

/**
 * Reads the long as the packed bits of a Compose Color; toULong keeps those bits unchanged.
 */
@Composable
internal fun Modifier.roundedBackground(color: Long, radiusDp: Float): Modifier =
    roundedBackground(Color(color.toULong()), radiusDp)

@Composable
internal fun Modifier.roundedBorder(widthDp: Float, color: Long, radiusDp: Float): Modifier =
    roundedBorder(widthDp, Color(color.toULong()), radiusDp)

/**
 * Same packed-colour conversion for circles drawn in a DrawScope.
 */
internal fun DrawScope.drawCircle(color: Long, radius: Float, center: Offset) =
    drawCircle(Color(color.toULong()), radius, center)

/** The fan's anchor (packed x and y float bits) as an Offset. */
internal val FanGeometry.center: Offset
    get() = Offset(Float.fromBits((anchor shr 32).toInt()), Float.fromBits(anchor.toInt()))

/** The smallest ring radius of the laid-out items (0 with no items). */
internal val FanGeometry.minRadius: Float
    get() = items.minOfOrNull { it.radius } ?: 0f

/** The distance between the smallest and the largest ring radius of the items. */
internal val FanGeometry.radiusRange: Float
    get() = (items.maxOfOrNull { it.radius } ?: 0f) - minRadius

/**
 * Calls the Java form of the icon drawer, giving it the current composer and 0 as the
 * changed-flags mask.
 */
@Composable
internal fun QuickAppsBarDrawAppIcon(bitmap: Bitmap?, placeholderColor: Int, label: String, size: Float,
    colors: FanThemeColors) {
    QuickAppsBarKt.drawAppIcon(bitmap, placeholderColor, label, size, colors, currentComposer, 0)
}

@Suppress("UNCHECKED_CAST")
@Composable
internal fun QuickAppsBar(geometry: FanGeometry, selectedIndex: Int, colors: FanThemeColors,
    onAppClick: (Nothing) -> Unit) {
    // The callback is viewed as taking Any? so each value the bar reports can be forwarded into it
    // through the ContinuationFunction.
    val click = onAppClick as (Any?) -> Unit
    QuickAppsBarKt.drawQuickAppsBar(geometry, selectedIndex, colors,
        ContinuationFunction { app -> click(app) }, currentComposer, 0)
}

@Composable
internal fun FanBoard(source: FanBackdropSource, geometry: FanGeometry, colors: FanThemeColors,
    bgAlpha: Float, backdrop: ImageBitmap?, backdropOffset: Long, backdropSize: Long,
    progress: () -> Float, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, and the progress lambda is wrapped as an
    // ActionFunction for the Java call.
    FanBoardKt.FanBoard(source, geometry, colors, bgAlpha, backdrop, backdropOffset, backdropSize,
        ActionFunction { progress() }, modifier ?: Modifier, currentComposer, 0)
}
