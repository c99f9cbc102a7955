package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.util.ConfigBackup
import com.galrivex.hypersidebar.util.UpdateChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The about page's background jobs as declared functions, for the handler classes that launch them
 * (UpdateCheckAction, ImportPickerCallback). They do what the matching lambdas in AboutPage do.
 */

/** The update check: Checking is set by the caller; the job sets the outcome (an UpdateCheckState) in [state]. */
fun checkForUpdateJob(versionName: String, state: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    state.value = try {
        val info = UpdateChecker.check()
        when {
            // An empty version string is treated as a failed check, not as up to date.
            info.version.isEmpty() -> UpdateCheckState.Failed.INSTANCE
            UpdateChecker.isNewer(info.version, versionName) -> UpdateCheckState.Available(info.version, info.url)
            else -> UpdateCheckState.UpToDate.INSTANCE
        }
    } catch (e: Exception) {
        UpdateCheckState.Failed.INSTANCE
    }
}

/**
 * The import of a picked backup file: reads and parses it off the main thread, clears [busy] on
 * both outcomes, hands a parsed snapshot to [pendingSnapshot] (which opens the confirm dialog) or
 * shows why it failed.
 */
fun importBackupJob(
    context: Context,
    uri: Uri,
    busy: MutableState<Boolean>,
    pendingSnapshot: MutableState<ConfigBackup.Snapshot?>,
): suspend CoroutineScope.() -> Unit = {
    val parsed = runCatching {
        withContext(Dispatchers.IO) { ConfigBackup.parse(ConfigBackup.readText(context, uri)) }
    }
    busy.value = false
    parsed.onSuccess { snapshot -> pendingSnapshot.value = snapshot }
    parsed.onFailure { e ->
        Toast.makeText(context, context.getString(R.string.backup_import_failed, e.message ?: ""), Toast.LENGTH_LONG).show()
    }
}
