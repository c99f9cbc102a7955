package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import com.galrivex.hypersidebar.util.SelfCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.github.libxposed.service.XposedService
import unnamed.SettingsScreenContent
import unnamed.SizeProvider

/** What the diagnostics page checks: the framework's service (null while none is bound). */
typealias SettingsViewModel = XposedService?

@Composable
internal fun DiagnosticsPage(
    viewModel: SettingsViewModel,
    prefs: SharedPreferences,
    onOpenLogs: SizeProvider,
    onOpenStats: SizeProvider,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Prefer the remote preferences; fall back to the passed-in ones when the bridge returns none.
    val p = RemotePrefsBridge.getPrefs() ?: prefs

    // 自检进行中标记
    val selfCheckRunning = remember { mutableStateOf(false) }
    // The card (SettingsScreenContent 0, a card of case 1's rows): the logs and stats rows run
    // [onOpenLogs] and [onOpenStats]; the self-check row runs SettingsBackupAction 2, which sets the
    // flag and launches runSelfCheck unless a run is in progress.
    val card = SettingsScreenContent(0).apply {
        groupA = onOpenLogs
        groupB = onOpenStats
        shortcut = scope
        this.context = context
        state = viewModel
        this.prefs = p
        showHint = selfCheckRunning
    }

    LazyColumn(
        modifier = modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .withContentPadding(),
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        @Suppress("UNCHECKED_CAST")
        item(content = card as @Composable LazyItemScope.() -> Unit)
        item {
            ActionDescription(text = context.getString(R.string.self_check_hint))
        }
    }
}

/** The self-check SettingsBackupAction 2 launches: writes the report, clears [running], shows the outcome. */
suspend fun runSelfCheck(context: Context, viewModel: SettingsViewModel, p: SharedPreferences, running: MutableState<Boolean>) {
    var selfCheckRunning by running
    // A failure in either generating or exporting the report becomes
    // the error message, so the flag below is still cleared.
    val result = runCatching {
        val report = SelfCheck.generateReport(viewModel, context, p)
        SelfCheck.exportReport(context, report)
    }
    val error = result.exceptionOrNull()
    val message = if (error != null) {
        context.getString(R.string.unknown_error) + " (" + error.message + ")"
    } else {
        // On success the toast shows whatever exportReport returned.
        result.getOrNull()
    }
    // Cleared before the toast, so a failing toast cannot leave the
    // action locked.
    selfCheckRunning = false
    // The export resumes on whichever thread finished it; a toast needs the main thread.
    withContext(Dispatchers.Main) {
        Toast.makeText(
            context,
            context.getString(R.string.self_check_result, message),
            Toast.LENGTH_LONG
        ).show()
    }
}
