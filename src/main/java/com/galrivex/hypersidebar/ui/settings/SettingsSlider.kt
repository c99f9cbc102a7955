package com.galrivex.hypersidebar.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * A settings row with a slider: [title] with [valueText] at the end, an optional [summary] under
 * them, and the slider over [valueRange] with [steps] stops. [highlight] shows the value text in the
 * primary colour. Each move reports through [onValueChange]; [onValueChangeFinished] runs when the
 * drag ends.
 */
@Composable
fun SettingsSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    title: String,
    summary: String?,
    valueText: String?,
    highlight: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
) {
    val colors = MiuixTheme.colorScheme
    val styles = MiuixTheme.textStyles
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f), color = colors.onSurface, style = styles.headline1)
            if (valueText != null) {
                Text(valueText, color = if (highlight) colors.primary else colors.onSurfaceVariantActions, style = styles.body2)
            }
        }
        if (summary != null) {
            Text(summary, color = colors.onSurfaceVariantSummary, style = styles.body2)
        }
        Slider(
            value = value,
            onValueChange = onValueChange,
            valueRange = valueRange,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished,
        )
    }
}
