package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.util.ChannelRate
import com.galrivex.hypersidebar.util.HLog
import com.galrivex.hypersidebar.util.DownloadsWriter
import com.galrivex.hypersidebar.util.LogCollector
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.TextButton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.foundation.layout.ColumnScope
import unnamed.ComposeContentLambda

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

/**
 * The statistics page: a card with the totals over all processes, then one card per hooked
 * process with its counters and timings, as each process last sent them with its log dump reply
 * (LogCollector.stats). Opening the page asks the processes for a fresh dump; refresh asks again,
 * and export writes the statistics of every process to a JSON file.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StatsPage(rate: ChannelRate) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val exporting = remember { mutableStateOf(false) }
    LaunchedEffect(context) { LogCollector.requestDump(context) }
    val snapshot = rate.stats.toMap()
    val parsed = remember(snapshot) { snapshot.mapValues { (_, json) -> parseStats(json) } }
    // Counters summed over the processes, in the order they first appear.
    val totals = remember(parsed) {
        val sum = LinkedHashMap<String, Int>()
        parsed.values.forEach { (counts, _) -> counts.forEach { (name, n) -> sum[name] = (sum[name] ?: 0) + n } }
        sum
    }
    LazyColumn(
        modifier = rate.modifier.fillMaxSize().navigationBarsPadding(),
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(
                    text = stringResource(R.string.stats_refresh),
                    onClick = { LogCollector.requestDump(context) },
                )
                // The export is UpdateCheckAction's stats branch: one export at a time, the flag is
                // cleared when the file is written.
                val export = UpdateCheckAction(1).also {
                    it.context = context
                    it.json = statsJson(snapshot)
                    it.state = exporting
                    it.scope = scope
                }
                TextButton(
                    text = stringResource(R.string.stats_export),
                    onClick = export as () -> Unit,
                    enabled = !exporting.value,
                )
            }
        }
        if (parsed.isEmpty()) {
            item { Text(text = stringResource(R.string.stats_empty), modifier = Modifier.padding(16.dp)) }
        } else {
            item {
                SmallTitle(text = stringResource(R.string.stats_summary))
                val summary = ComposeContentLambda(15).also { it.captured = totals }
                Card(content = summary as @Composable ColumnScope.() -> Unit)
            }
            parsed.forEach { (process, stats) ->
                item(key = process) {
                    SmallTitle(text = process)
                    val rows = SettingsContentBlock(1).also { it.payload = stats.first; it.extra = stats.second }
                    Card(content = rows as @Composable ColumnScope.() -> Unit)
                }
            }
        }
    }
}

/** Splits StatsRecorder JSON into its counters and its timing samples; unreadable text gives empty ones. */
private fun parseStats(json: String): Pair<Map<String, Int>, Samples> {
    val counts = LinkedHashMap<String, Int>()
    val samples = Samples()
    samples.selectMs = emptyList<Long>()
    samples.responseMs = emptyList<Long>()
    samples.gapMs = emptyList<Long>()
    runCatching {
        val root = JSONObject(json)
        root.optJSONObject("counts")?.let { c -> c.keys().forEach { name -> counts[name] = c.optInt(name) } }
        samples.selectMs = longs(root.optJSONArray("selectMs"))
        samples.responseMs = longs(root.optJSONArray("responseMs"))
        samples.gapMs = longs(root.optJSONArray("gapMs"))
    }.onFailure { HLog.warn("StatsPage", "unreadable stats: ${it.message}", null) }
    return counts to samples
}

private fun longs(array: JSONArray?): List<Long> =
    if (array == null) emptyList() else List(array.length()) { array.optLong(it) }

/** The statistics of every process as one JSON object keyed by process name. */
private fun statsJson(stats: Map<String, String>): JSONObject {
    val out = JSONObject()
    stats.forEach { (process, json) -> out.put(process, runCatching { JSONObject(json) }.getOrElse { json }) }
    return out
}

/**
 * The export as a job of its own (also started by UpdateCheckAction): writes [json] through
 * DownloadsWriter, clears [exporting] and shows where it went.
 */
fun exportStatsJob(context: Context, json: JSONObject, exporting: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
    val result = runCatching { DownloadsWriter.write(context, "hypersidebar-stats-$stamp.json", "application/json", json.toString(2)) }
    exporting.value = false
    result.onSuccess { path ->
        // The caller's dispatcher need not bring the job back to the main thread, which a toast needs.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, context.getString(R.string.self_check_exported, path), Toast.LENGTH_LONG).show()
        }
    }.onFailure { HLog.warn("StatsPage", "stats export failed: ${it.message}", it) }
}
