package com.galrivex.hypersidebar.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * One statistics row: [label] at the start, [value] at the end. A percentage row ([percent]) shows
 * its value with a "%" and in the primary colour; [unit] follows the value after a space. A missing
 * value shows a dash.
 */
@Composable
fun StatRow(label: String, value: Any?, percent: Boolean = false, unit: String? = null) {
    val colors = MiuixTheme.colorScheme
    val styles = MiuixTheme.textStyles
    val text = when {
        value == null -> "—"
        percent -> "$value%"
        unit != null -> "$value $unit"
        else -> value.toString()
    }
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, modifier = Modifier.weight(1f), color = colors.onSurface, style = styles.body1)
        Text(
            text = text,
            color = if (percent && value != null) colors.primary else colors.onSurfaceVariantSummary,
            style = styles.body1,
        )
    }
}

/** [StatRow] under its short name. */
@Composable
fun a(label: String, value: Any?, percent: Boolean = false, unit: String? = null) {
    StatRow(label, value, percent, unit)
}

/**
 * The share of successful launches as a whole percentage (19 of 20 gives "95"); null while no
 * launch was counted. Missing counters count as 0.
 */
fun formatLaunchRate(ok: Int?, fail: Int?): String? {
    val okCount = ok ?: 0
    val total = okCount + (fail ?: 0)
    if (total <= 0) return null
    return (okCount * 100 / total).toString()
}

/** [formatLaunchRate] under its short name. */
fun f(ok: Int?, fail: Int?): String? = formatLaunchRate(ok, fail)

/** The mean of timing samples in whole milliseconds, or null when there are none. */
fun d(samples: List<*>): String? {
    if (samples.isEmpty()) return null
    var total = 0L
    for (sample in samples) total += (sample as Number).toLong()
    return String.format(Locale.US, "%d", total / samples.size)
}
