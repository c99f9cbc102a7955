/*
 * Shows the logs that LogCollector has collected as a filtered, time-ordered list, with a status
 * section and an export button. LogPage asks LogCollector for a dump when it opens. It then copies
 * collectedLogs, a map keyed by kind, and merges and filters its entries into single rows coloured
 * by level. Export builds a plain-text report on the IO dispatcher and passes it to
 * SelfCheck.exportEvidence. It then names the returned file in a toast, while a shared flag keeps
 * the button disabled until that point.
 */
package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrivex.hypersidebar.R
import androidx.compose.ui.graphics.Color
import com.galrivex.hypersidebar.theme.LocalSemanticColors
import com.galrivex.hypersidebar.util.LogCollector
import com.galrivex.hypersidebar.util.SelfCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CircuitStatusList

@Composable
fun LogPage(prefs: SharedPreferences, modifier: Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var kind by remember { mutableStateOf("all") }
    var warnErrOnly by remember { mutableStateOf(false) }
    var keyword by remember { mutableStateOf("") }
    val exporting = remember { mutableStateOf(false) }
    // Read once for each prefs instance; if the read throws, for example on a value stored under
    // another type, runCatching falls back to false.
    var verbose by remember(prefs) { mutableStateOf(runCatching { prefs.getBoolean("debugVerboseLogs", false) }.getOrDefault(false)) }
    // Keyed on context, so the dump request runs on first composition and again only if the
    // context changes.
    LaunchedEffect(context) { LogCollector.requestDump(context) }
    @Suppress("UNCHECKED_CAST")
    val statusList = remember { CircuitStatusList(0).also { it.entries = LogCollector.statuses } } as @Composable AnimatedVisibilityScope.() -> Unit
    // The key includes a fresh copy of collectedLogs, so the list is rebuilt whenever the map's
    // contents differ from the last composition, not only when a filter changes.
    val merged = remember(kind, warnErrOnly, keyword, LogCollector.collectedLogs.toMap()) {
        val logs = LogCollector.collectedLogs.toMap()
        // Example: with kind "all", warnErrOnly true and keyword "net", every kind's entries are
        // flattened, sorted by tsEpochMs, reduced to levels W and E, and kept only if tag or kind
        // contains "net", ignoring case. The sort is stable, so entries with equal timestamps keep
        // their kind-then-list order.
        logs.filter { (k, _) -> kind == "all" || k == kind }.values.flatten()
            .sortedBy { it.tsEpochMs }
            .filter { !warnErrOnly || it.level == 'W' || it.level == 'E' }
            .filter { kw -> keyword.isBlank() || kw.tag.contains(keyword, true) || kw.kind.contains(keyword, true) }
    }
    LazyColumn(
        modifier = modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .withContentPadding()
            .navigationBarsPadding(),
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            // Export runs once at a time; the flag is cleared when the export finishes
            TextButton(
                onClick = {
                    exporting.value = true
                    scope.launch { exportLogsAndToast(context, exporting) }
                },
                enabled = !exporting.value,
            ) {
                Text("导出日志")
            }
        }
        item {
            // Each hooked process's status from the log round, its circuit breaker among them (CircuitStatusList 0).
            AnimatedVisibility(visible = LogCollector.statuses.isNotEmpty(), content = statusList)
        }
        // Each entry is a single row of at most three lines, cut off with an ellipsis. E uses the
        // theme's error colour, W the semantic warning colour, and any other level onSurface.
        items(merged) { e ->
            Text(
                text = e.userLines(),
                modifier = Modifier.padding(vertical = 2.dp),
                style = MaterialTheme.typography.bodySmall,
                fontFamily = FontFamily.Monospace,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                color = when (e.level) {
                    'E' -> MaterialTheme.colorScheme.error
                    'W' -> Color(LocalSemanticColors.current.warning.toULong())
                    else -> MaterialTheme.colorScheme.onSurface
                },
            )
        }
    }
}

/**
 * The report is built from a copy of the map, so entries added during export are left out. Its
 * header and sections follow the map's order and are not merged by time as the page is.
 */
private suspend fun exportLogsAndToast(context: Context, exporting: androidx.compose.runtime.MutableState<Boolean>) {
    val file = withContext(Dispatchers.IO) {
        val logs = LogCollector.collectedLogs.toMap()
        val sb = StringBuilder()
        sb.appendLine("hyperSidebar 运行日志导出")
        // Local time in the device's default locale, taken when the export runs.
        sb.appendLine("时间: ${java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(java.util.Date())}")
        logs.forEach { (kind, list) ->
            sb.appendLine("\n===== [$kind] ${list.size} 条 =====")
            list.forEach { sb.appendLine(it.userLines()) }
        }
        // The value returned here becomes file, which the toast message shows.
        SelfCheck.exportEvidence(context, sb.toString())
    }
    // Cleared only after the IO step returns, so the button stays disabled for the whole report
    // build and file write.
    exporting.value = false
    // A toast needs the main thread, which the caller's dispatcher need not bring back.
    withContext(Dispatchers.Main) {
    Toast.makeText(context, context.getString(R.string.self_check_exported, file), Toast.LENGTH_LONG).show()
    }
}

/** The export as a job of its own, for a button that launches it itself (ResetAction mode 0). */
fun exportLogsJob(context: Context, exporting: androidx.compose.runtime.MutableState<Boolean>): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { exportLogsAndToast(context, exporting) }
