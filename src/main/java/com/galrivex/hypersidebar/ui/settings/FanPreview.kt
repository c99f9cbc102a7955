package com.galrivex.hypersidebar.ui.settings

import android.content.SharedPreferences
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import com.galrivex.hypersidebar.ui.fan.FanConfig
import top.yukonga.miuix.kmp.theme.MiuixTheme
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The layout sheet's preview of one fan layout of [config]: the anchor, the outer and inner rings
 * with one dot per app slot at the configured icon size, scaled to fit the box. [landscape] and
 * [corner] pick which of the config's layouts is drawn (corner wins); the fog behind the rings uses
 * the stored fanFogIntensity (default 0.55, as the restore writes it).
 */
@Composable
fun FanPreview(config: FanConfig, landscape: Boolean, prefs: SharedPreferences, modifier: Modifier, corner: Boolean) {
    val colors = MiuixTheme.colorScheme
    val fog = runCatching { prefs.getFloat("fanFogIntensity", 0.55f) }.getOrDefault(0.55f)
    val iconDp = when {
        corner -> config.cornerIconSizeDp
        landscape -> config.landscapeIconSizeDp
        else -> config.iconSizeDp
    }
    val innerDp = when {
        corner -> config.cornerInnerRadiusDp
        landscape -> config.landscapeInnerRadiusDp
        else -> config.innerRadiusDp
    }
    val outerDp = when {
        corner -> config.cornerOuterRadiusDp
        landscape -> config.landscapeOuterRadiusDp
        else -> config.outerRadiusDp
    }
    val outerCount = when {
        corner -> config.cornerMaxAppsOuter
        landscape -> config.landscapeMaxAppsOuter
        else -> config.maxAppsOuter
    }
    val innerCount = when {
        corner -> config.cornerMaxAppsInner
        landscape -> config.landscapeMaxAppsInner
        else -> config.maxAppsInner
    }
    // A corner fan opens a quarter circle up and right from the bottom-left corner; the edge fans
    // open right from the middle of the left edge over their span, centred on the horizontal.
    val span = if (corner) 90f else if (landscape) config.landscapeSpanAngle else config.defaultSpanAngle
    val start = if (corner) -90f else -span / 2f
    Canvas(modifier) {
        val reach = outerDp + iconDp / 2f
        val scale = if (corner) {
            min(size.width, size.height) / (reach * 1.05f)
        } else {
            min(size.width / (reach * 1.05f), size.height / (reach * 2.1f))
        }
        val anchor = if (corner) Offset(0f, size.height) else Offset(0f, size.height / 2f)
        val radius = reach * scale
        drawArc(
            color = colors.primary.copy(alpha = (fog * 0.3f).coerceIn(0f, 1f)),
            startAngle = start,
            sweepAngle = span,
            useCenter = true,
            topLeft = Offset(anchor.x - radius, anchor.y - radius),
            size = androidx.compose.ui.geometry.Size(radius * 2f, radius * 2f),
        )
        fun ring(ringDp: Float, count: Int, alpha: Float) {
            val r = ringDp * scale
            drawArc(
                color = colors.onSurface.copy(alpha = 0.15f),
                startAngle = start,
                sweepAngle = span,
                useCenter = false,
                topLeft = Offset(anchor.x - r, anchor.y - r),
                size = androidx.compose.ui.geometry.Size(r * 2f, r * 2f),
                style = Stroke(width = 1f),
            )
            // Each slot sits in the middle of its equal share of the span.
            for (i in 0 until count) {
                val deg = start + span * (i + 0.5f) / count
                val rad = Math.toRadians(deg.toDouble())
                val center = Offset(anchor.x + r * cos(rad).toFloat(), anchor.y + r * sin(rad).toFloat())
                drawCircle(colors.primary.copy(alpha = alpha), iconDp * scale / 2f, center)
            }
        }
        ring(outerDp, outerCount, 1f)
        ring(innerDp, innerCount, 0.7f)
        drawCircle(colors.onSurface, 4f, anchor)
    }
}
