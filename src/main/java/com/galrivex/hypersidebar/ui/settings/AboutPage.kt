/*
 * Builds the about page in Compose: an animated star header, a lazy list of cards, and dialogs
 * driven by MutableState flags that the cards set to true. AboutPage creates every dialog and busy
 * flag once and hands the same state objects to the card builders, the action objects and the
 * background jobs. A row tap therefore opens a dialog, and a finished job closes it or clears
 * busy. Backup export, backup import (pick a file, parse, confirm, apply), the root host restart
 * and the update check run as coroutines. They do their I/O on Dispatchers.IO and show Toasts on
 * the main thread.
 */
package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import unnamed.AboutPageContent
import unnamed.AboutPageContent2
import unnamed.ActionFunction
import unnamed.ContinuationFunction
import unnamed.SizeProvider
import unnamed.UiActionTask
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.prefs.SettingsRepository
import com.galrivex.hypersidebar.util.ConfigBackup
import com.galrivex.hypersidebar.util.ConfigSync
import com.galrivex.hypersidebar.util.HLog
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import com.galrivex.hypersidebar.util.ShortcutStore
import com.galrivex.hypersidebar.util.UpdateChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.SuperDialog
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.SettingsPageLambda
import kotlin.math.sin
import kotlin.random.Random

/**
 * One star of the header; x and y come from nextFloat, so each lies in 0 until 1.
 */
data class HeroStar(@JvmField val x: Float, @JvmField val y: Float, @JvmField val size: Float, @JvmField val angle: Float)

// 固定种子，星点位置每次一致
val heroStars: List<HeroStar> = run {
    val random = Random(20261104)
    /**
     * Ninety stars, each drawing four floats in the order x, y, size, angle; changing the count or
     * that order shifts every later star.
     */
    List(90) {
        val x = random.nextFloat()
        val y = random.nextFloat()
        // Size falls in 0.35 until 1.35, e.g. a draw of 0.5 gives 0.85.
        val size = random.nextFloat() * 1.0f + 0.35f
        // Angle in radians, from 0 up to a full turn (3.1415927f times 2).
        val angle = random.nextFloat() * 2f * 3.1415927f
        HeroStar(x, y, size, angle)
    }
}

@Composable
fun AboutHero(colors: Colors, modifier: Modifier) {
    // The animated value counts turns and is never wrapped, e.g. 1 after 9 s and 10 after 90 s;
    // 0.01 is the visibility threshold.
    val rotation = remember { Animatable(0f, 0.01f) }
    // Luminance under 0.5 counts as a dark theme, e.g. a white background (luminance 1) is light.
    val isDark = colors.background.luminance() < 0.5f
    LaunchedEffect(Unit) {
        // 无限循环，每 9 秒转一圈
        while (true) {
            // Each pass animates from the current value to one more, so speed stays constant
            // across passes; leaving composition cancels the effect and ends the loop.
            rotation.animateTo(rotation.value + 1f, tween(9000, easing = LinearEasing))
        }
    }
    Box(modifier.fillMaxWidth()) {
        // HeroBackgroundDrawer draws the sweep, the glows and the stars from the turn.
        val drawer = remember(isDark, colors) {
            HeroBackgroundDrawer().apply {
                progress = rotation
                dark = isDark
                transition = colors
            }
        }
        // The sweep's circle reaches the corners (half the diagonal); the hero keeps it to its box.
        Canvas(Modifier.fillMaxWidth().height(180.dp).clipToBounds()) { drawer.invoke(this) }
    }
}

/** 关于页：版本与更新检查、配置备份、宿主重启与调试选项 */
@Composable
fun AboutPage(
    innerPadding: PaddingValues,
    prefs: SharedPreferences,
    refreshKey: Int,
    onOpenLogs: () -> Unit,
    onOpenLicenses: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // A non-null bridge result wins over the passed prefs, and every read and write below goes
    // through activePrefs.
    val activePrefs = RemotePrefsBridge.getPrefs() ?: prefs
    // Changing refreshKey or the prefs object re-reads the flag; runCatching turns a failed read,
    // such as a value stored under another type, into false.
    var debugBlackhole by remember(refreshKey, activePrefs) {
        mutableStateOf(runCatching { activePrefs.getBoolean("debugRelayBlackhole", false) }.getOrDefault(false))
    }
    // Read once while the page stays composed; a missing package or null versionName falls back to
    // the unknown string.
    val versionName = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull() ?: context.getString(R.string.info_unknown)
    }
    val repository = remember(activePrefs) { SettingsRepository(activePrefs) }
    // 持有仓库强引用以防监听器被 GC；仅随 AboutPage 退出卸载
    DisposableEffect(repository) {
        // Keyed on repository, so a new prefs object disposes the old repository's listener before
        // the new one is held.
        onDispose { repository.prefs.unregisterOnSharedPreferenceChangeListener(repository.listener) }
    }
    // Each flag is kept both as the state object, handed to helpers that write it, and as a
    // delegated var for use here.
    val showResetDialogValue = remember { mutableStateOf(false) }
    var showResetDialog by showResetDialogValue
    val scope = rememberCoroutineScope()
    val updateStateValue = remember { mutableStateOf<UpdateCheckState>(UpdateCheckState.Idle.INSTANCE) }
    var updateState by updateStateValue
    // Idle and any unexpected state give null, so the update row shows no summary.
    val updateStatus = when (val state = updateState) {
        UpdateCheckState.Idle.INSTANCE -> null
        UpdateCheckState.Checking.INSTANCE -> stringResource(R.string.update_checking)
        UpdateCheckState.UpToDate.INSTANCE -> stringResource(R.string.update_up_to_date)
        is UpdateCheckState.Available -> stringResource(R.string.update_available, state.version)
        UpdateCheckState.Failed.INSTANCE -> stringResource(R.string.update_failed)
        else -> null
    }

    val showBlackholeDialogValue = remember { mutableStateOf(false) }
    var showBlackholeDialog by showBlackholeDialogValue
    val countdown = remember { mutableIntStateOf(5) }
    // 确认按钮倒计时：对话框打开后 5 秒才可确认
    LaunchedEffect(showBlackholeDialog) {
        // Closing the dialog changes the key, which cancels a running countdown; this fresh run
        // then exits at once.
        if (!showBlackholeDialog) return@LaunchedEffect
        countdown.intValue = 5
        // Turning the option off (the row's dialog while it is on) needs no countdown.
        if (debugBlackhole) countdown.intValue = 0
        // From 5 the loop ticks 4, 3, 2, 1, 0, one per second, so OK unlocks after about 5 s.
        while (countdown.intValue > 0) {
            delay(1000L)
            countdown.intValue--
        }
    }

    // Nullable so the cancel path can set null; the dialog shows only for true, so null and false
    // both hide it.
    val showRestartDialogValue = remember { mutableStateOf<Boolean?>(false) }
    var showRestartDialog by showRestartDialogValue
    val selectedHostsValue = remember { mutableStateOf<Set<String>>(emptySet()) }
    val restartingValue = remember { mutableStateOf(false) }
    var restarting by restartingValue
    // A second scope for backup work; both scopes are cancelled when the page leaves composition.
    val backupScope = rememberCoroutineScope()
    val backupBusyValue = remember { mutableStateOf(false) }
    var backupBusy by backupBusyValue
    val showBackupDialogValue = remember { mutableStateOf(false) }
    var showBackupDialog by showBackupDialogValue
    val pendingSnapshotValue = remember { mutableStateOf<ConfigBackup.Snapshot?>(null) }
    var pendingSnapshot by pendingSnapshotValue

    // ImportPickerCallback sets busy and launches importBackupJob for a picked file.
    val importPicker = remember(context, backupScope) {
        ImportPickerCallback().apply {
            this.context = context
            state = backupBusyValue
            selectedState = pendingSnapshotValue
            this.scope = backupScope
        }
    }
    // OpenDocument yields null when the picker is cancelled; the uri goes to importPicker
    // unchanged.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        importPicker.invoke(uri)
    }

    // SettingsBackupAction 0 sets busy and launches exportBackup unless an export runs.
    val exportBackup = remember(context, activePrefs, versionName, backupScope) {
        // Keys cover every plain input, so new prefs, version or scope rebuild the action.
        SettingsBackupAction(0).apply {
            this.context = context
            this.prefs = activePrefs
            path = versionName
            busyState = backupBusyValue
            this.scope = backupScope
        }
    }

    // AboutPageContent fills the list: the hero, the version card (AboutHeaderLambda), the entries
    // card (AboutLinksLambda) and the section titles between them.
    val content = AboutPageContent().apply {
        this.context = context
        this.versionName = versionName
        state = scope
        contentLambda = SizeProvider { onOpenLicenses() }
        details = updateStatus
        uiState = updateStateValue
        entriesProvider = SizeProvider { onOpenLogs() }
        launcherValue = showBackupDialogValue
        detailsValue = showRestartDialogValue
        waterParams = showResetDialogValue
        flowState = showBlackholeDialogValue
    }
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
        modifier = modifier.fillMaxSize().withContentPadding(),
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content as LazyListScope.() -> Unit,
    )

    SuperDialog(
        show = showBlackholeDialog,
        title = stringResource(R.string.debug_blackhole_title),
        summary = stringResource(if (debugBlackhole) R.string.debug_blackhole_on else R.string.debug_blackhole_off),
        onDismissRequest = { showBlackholeDialog = false },
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(
                text = stringResource(android.R.string.cancel),
                onClick = { showBlackholeDialog = false },
                modifier = Modifier.weight(1f),
            )
            val remaining = countdown.intValue
            val okText = stringResource(android.R.string.ok)
            // While counting the label shows the seconds left, e.g. "OK (3)".
            TextButton(
                text = if (remaining > 0) "$okText ($remaining)" else okText,
                onClick = {
                    // OK turns the option over: on only after the countdown, off at once.
                    debugBlackhole = !debugBlackhole
                    activePrefs.edit().putBoolean("debugRelayBlackhole", debugBlackhole).apply()
                    showBlackholeDialog = false
                },
                modifier = Modifier.weight(1f),
                enabled = remaining == 0,
            )
        }
    }

    // Dismissal is ignored while restarting, so the dialog stays until restartHosts clears the
    // flags.
    SuperDialog(
        show = showRestartDialog == true,
        title = stringResource(R.string.restart_hosts_title),
        onDismissRequest = { if (!restarting) showRestartDialog = false },
    ) {
        // The restart panel, SettingsPageLambda case 0: the hosts to tick, then restart
        // (SettingsBackupAction 1) and cancel (ClearSelectionCallback 3, which nulls the dialog state).
        val panel = SettingsPageLambda(0)
        panel.context = scope
        panel.enabled = context
        panel.groups = selectedHostsValue
        panel.page = restartingValue
        panel.kind = showRestartDialogValue
        @Suppress("UNCHECKED_CAST")
        (panel as @Composable () -> Unit)()
    }

    // Dismissal is blocked while a backup job runs, which keeps the busy-disabled buttons in view.
    SuperDialog(
        show = showBackupDialog,
        title = stringResource(R.string.backup_title),
        onDismissRequest = { if (!backupBusy) showBackupDialog = false },
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(
                text = stringResource(R.string.backup_export),
                onClick = { exportBackup.invoke() },
                modifier = Modifier.weight(1f),
                enabled = !backupBusy,
            )
            TextButton(
                text = stringResource(R.string.backup_import),
                onClick = {
                    showBackupDialog = false
                    importLauncher.launch(arrayOf("*/*"))
                },
                modifier = Modifier.weight(1f),
                enabled = !backupBusy,
            )
        }
    }

    // ActivityListBuilder 0 clears the pending snapshot, sets busy and launches importSnapshot.
    val importConfirm = remember(context, activePrefs, backupScope) {
        ActivityListBuilder(0).apply {
            contextOrSelected = context
            scopeOrItems = backupScope
            prefsOrScope = activePrefs
            appOrContext = backupBusyValue
            loadingState = pendingSnapshotValue
        }
    }
    // The dialog shows while pendingSnapshot is non-null; dismissing it drops the snapshot.
    ImportConfirmDialog(
        snapshot = pendingSnapshot,
        onConfirm = { importConfirm.invoke(it) },
        onDismiss = { pendingSnapshot = null },
    )

    // OK removes every key from the repository's prefs with an asynchronous apply, then hides the
    // dialog.
    ResetSettingsDialog(
        show = showResetDialog,
        onConfirm = {
            repository.prefs.edit().clear().apply()
            showResetDialog = false
        },
        onDismiss = { showResetDialog = false },
    )
}

/**
 * The version card (AboutHeaderLambda 0): the version, whose tap copies the version code
 * (UiActionTask 0); the update check with its status (UpdateCheckAction 0 opens an available
 * update's page, or starts checkForUpdateJob unless a check runs); the project page (UiActionTask 1)
 * and the licences.
 */
@Composable
fun AboutVersionCard(
    context: Context,
    versionName: String,
    scope: CoroutineScope,
    onOpenLicenses: SizeProvider,
    updateStatus: String?,
    updateStateValue: MutableState<Any?>,
) {
    val copyVersionCode = remember(context) { UiActionTask(0).apply { this.context = context } }
    val openProject = remember(context) { UiActionTask(1).apply { this.context = context } }
    // The shared update state is not a key; the action keeps writing the same state object.
    val updateCheck = remember(context, versionName, scope) {
        UpdateCheckAction(0).apply {
            this.context = context
            json = versionName
            state = updateStateValue
            this.scope = scope
        }
    }
    SettingsGroup {
        BasicComponent(title = versionName, onClick = { copyVersionCode.invoke() })
        BasicComponent(
            title = stringResource(R.string.update_check),
            summary = updateStatus,
            onClick = { updateCheck.invoke() },
        )
        // clickable comes before padding, so the touch area includes the padded space.
        Row(Modifier.fillMaxWidth().clickable { openProject.invoke() }.padding(horizontal = 16.dp, vertical = 14.dp)) {
            `ComposableSingletons$AboutPageKt`.c.invoke(this, currentComposer, 0)
        }
        BasicComponent(title = stringResource(R.string.about_licenses), onClick = { onOpenLicenses.invoke() })
    }
}

/**
 * The entries card (AboutLinksLambda 0): the backup, host restart, reset and relay blackhole rows
 * open their dialogs ([showBackupDialog] .. [showBlackholeDialog]); logs runs [onOpenLogs].
 */
@Composable
fun AboutEntriesCard(
    onOpenLogs: SizeProvider,
    showBackupDialog: MutableState<in Boolean>,
    showRestartDialog: MutableState<in Boolean>,
    showResetDialog: MutableState<in Boolean>,
    showBlackholeDialog: MutableState<in Boolean>,
) {
    // MutableState<in Boolean> accepts the restart flag's MutableState<Boolean?> as well, since
    // each row only writes true.
    SettingsGroup {
        BasicComponent(title = stringResource(R.string.backup_title), onClick = { showBackupDialog.value = true })
        BasicComponent(title = stringResource(R.string.restart_hosts_title), onClick = { showRestartDialog.value = true })
        BasicComponent(title = stringResource(R.string.reset_settings_title), onClick = { showResetDialog.value = true })
        BasicComponent(title = stringResource(R.string.debug_blackhole_title), onClick = { showBlackholeDialog.value = true })
        BasicComponent(title = stringResource(R.string.about_logs), onClick = { onOpenLogs.invoke() })
    }
}

/*
 * The about page's background jobs, launched by the page's handlers: UpdateCheckAction
 * (version row), ImportPickerCallback (picked file), ActivityListBuilder 0 (import confirmed) and
 * SettingsBackupAction 0 and 1 (export, host restart).
 */

/** The busy flag's read, as SettingsBackupAction 0 checks it before an export. */
fun readFlag(state: MutableState<Boolean>): Boolean = state.value

/** The backup export SettingsBackupAction 0 launches: writes the JSON to Downloads, clears [busy], shows the outcome. */
suspend fun exportBackup(context: Context, activePrefs: SharedPreferences, versionName: String, busy: MutableState<Boolean>) {
    // Delegated var over the shared busy flag, so clearing it here re-enables the backup dialog's
    // buttons.
    var backupBusy by busy
    val exported = runCatching {
        // Only the JSON build is moved to IO; a failure there or in saveToDownloads ends up in
        // exported.
        val json = withContext(Dispatchers.IO) { ConfigBackup.exportJson(activePrefs, versionName) }
        ConfigBackup.saveToDownloads(context, json)
    }
    // Busy is cleared before either Toast, on success and failure alike.
    backupBusy = false
    // The export resumes on whichever thread finished it; a toast needs the main thread.
    withContext(Dispatchers.Main) {
    // The Toast shows the path that saveToDownloads returned.
    exported.onSuccess { path ->
        Toast.makeText(context, context.getString(R.string.backup_export_done, path), Toast.LENGTH_LONG).show()
    }
    // An exception without a message is shown with an empty reason.
    exported.onFailure { e ->
        Toast.makeText(
            context,
            context.getString(R.string.backup_export_failed, e.message ?: ""),
            Toast.LENGTH_LONG,
        ).show()
    }
    }
}

/**
 * The host restart SettingsBackupAction 1 launches for [targets]: runs each host's command as root,
 * then clears [restartingState], [selectedHostsState] and [dialogState] and shows the outcome.
 */
suspend fun restartHosts(
    context: Context,
    targets: List<HostRestarter.Host>,
    restartingState: MutableState<Boolean>,
    selectedHostsState: MutableState<Set<String>>,
    dialogState: MutableState<Boolean>,
) {
    var restarting by restartingState
    var selectedHosts by selectedHostsState
    var showRestartDialog by dialogState
    // Hosts are restarted one after another on the IO dispatcher, each through its own root
    // command.
    val result = withContext(Dispatchers.IO) {
        val ok = ArrayList<String>()
        val failed = ArrayList<String>()
        for (host in targets) {
            // A host's label goes to ok or failed by the Boolean that runRoot returns.
            if (HostRestarter.runRoot(host.command)) ok.add(host.label) else failed.add(host.label)
        }
        // 重启成功的宿主中有需要回桌面的，再拉起 HOME
        if (ok.any { label -> targets.first { it.label == label }.needsHome }) {
            // Launched once even if several restarted hosts need it; its result is not checked.
            HostRestarter.runRoot("am start -a android.intent.action.MAIN -c android.intent.category.HOME")
        }
        HLog.d("HostRestart", "restart done: ok=$ok failed=$failed")
        HostRestarter.Result(ok, failed)
    }
    // The three flags are cleared after the IO block returns, whatever each host's outcome.
    restarting = false
    selectedHosts = emptySet()
    showRestartDialog = false
    // E.g. ok [A, B] and failed [C] give "已重启：A、B；失败：C（检查 root 授权）"; with no targets the message
    // is empty.
    val message = buildString {
        if (result.ok.isNotEmpty()) {
            append("已重启：")
            append(result.ok.joinToString("、"))
        }
        if (result.failed.isNotEmpty()) {
            // The separator is added only when the success part is present.
            if (length > 0) append("；")
            append("失败：")
            append(result.failed.joinToString("、"))
            append("（检查 root 授权）")
        }
    }
    withContext(Dispatchers.Main) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

/** The update check: Checking is set by the caller; the job sets the outcome (an UpdateCheckState) in [state]. */
fun checkForUpdateJob(versionName: String, state: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    state.value = try {
        val info = UpdateChecker.check()
        when {
            // A blank version from the checker counts as a failure, not as up to date.
            info.version.isEmpty() -> UpdateCheckState.Failed.INSTANCE
            // Available only when the remote version is newer than the running versionName;
            // otherwise up to date.
            UpdateChecker.isNewer(info.version, versionName) ->
                UpdateCheckState.Available(info.version, info.url)
            else -> UpdateCheckState.UpToDate.INSTANCE
        }
    } catch (e: Exception) {
        // Any Exception from the check or comparison becomes Failed.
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
        // Reading and parsing both run on IO, and a failure in either lands in parsed.
        withContext(Dispatchers.IO) {
            ConfigBackup.parse(ConfigBackup.readText(context, uri))
        }
    }
    busy.value = false
    parsed.onSuccess { snapshot -> pendingSnapshot.value = snapshot }
    parsed.onFailure { e ->
        withContext(Dispatchers.Main) {
        // The failure Toast is posted on Main, with an empty reason when the exception has no
        // message.
        Toast.makeText(
            context,
            context.getString(R.string.backup_import_failed, e.message ?: ""),
            Toast.LENGTH_LONG,
        ).show()
        }
    }
}

/** Applies a confirmed backup [snapshot] to [activePrefs], clears [busy] and shows the outcome. */
suspend fun importSnapshot(
    context: Context,
    activePrefs: SharedPreferences,
    snapshot: ConfigBackup.Snapshot,
    busy: MutableState<Boolean>,
) {
    val packageManager = context.packageManager
    val result: ConfigBackup.ApplyResult = withContext(Dispatchers.IO) {
        val shortcuts = snapshot.shortcuts
        val appsOrder = snapshot.customAppsOrder
        val apps = snapshot.customApps
        // 未绑定 LSPosed 时拿到的是本地 SharedPreferencesImpl
        val isLocalPrefs = activePrefs.javaClass.name == "android.app.SharedPreferencesImpl"
        // Rejected before any write, so local prefs stay untouched when the backup carries
        // shortcuts.
        if (isLocalPrefs && !shortcuts.isNullOrEmpty()) {
            return@withContext ConfigBackup.ApplyResult.Rejected(
                "LSPosed 未绑定：快捷方式只能写入 remotePrefs，已拒绝（避免覆盖远端列表）"
            )
        }
        val editor = activePrefs.edit()
        var written = 0
        // Only the five listed types are written; any other value type, such as a Long, is skipped
        // and not counted in written.
        for ((key, value) in snapshot.prefs) {
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, (value as Set<String>).toSet())
                else -> continue
            }
            // Counts keys put into the editor, e.g. three Booleans and one String give 4.
            written++
        }
        // 只保留本机已安装的应用
        val keptApps = apps?.filter { pkg ->
            runCatching { packageManager.getPackageInfo(pkg, 0) }.isSuccess
        }
        val keptOrder = appsOrder?.filter { pkg ->
            runCatching { packageManager.getPackageInfo(pkg, 0) }.isSuccess
        }
        // Written even when the filter leaves nothing, so the list becomes empty rather than
        // keeping its old value; it counts as one key.
        if (apps != null) {
            editor.putStringSet("customApps", (keptApps ?: emptyList()).toSet())
            written++
        }
        if (appsOrder != null) {
            // The order is stored as a JSON array string, not as a set, so its sequence survives.
            editor.putString("customAppsOrder", JSONArray(keptOrder ?: emptyList<String>()).toString())
            written++
        }
        // commit writes synchronously on this IO thread; a throw counts as false and rejects the
        // whole import.
        val committed = runCatching { editor.commit() }.getOrDefault(false)
        if (!committed) {
            ConfigBackup.ApplyResult.Rejected("写入配置失败（SharedPreferences.commit 返回 false）")
        } else {
            // Shortcuts are saved only after a successful commit and only through non-local prefs.
            if (!isLocalPrefs && shortcuts != null) {
                ShortcutStore.save(activePrefs, shortcuts)
            }
            ConfigSync.notifyChanged("(importBackup)")
            // E.g. 10 backed-up apps with 7 installed give restored 7, total 10, missing 3; with
            // no app list the order list is counted.
            val restored = if (apps != null) {
                keptApps?.size ?: 0
            } else if (appsOrder != null && keptOrder != null) {
                keptOrder.size
            } else {
                0
            }
            val total = apps?.size ?: appsOrder?.size ?: 0
            val shortcutCount = shortcuts?.size ?: 0
            val missing = (total - restored).coerceAtLeast(0)
            ConfigBackup.ApplyResult.Success(written, shortcutCount, restored, missing)
        }
    }
    // Busy clears after the IO block, for both Success and Rejected.
    busy.value = false
    val message = when (result) {
        is ConfigBackup.ApplyResult.Success -> context.getString(
            R.string.backup_import_done,
            result.appsRestored,
            result.appsMissing,
            result.keys,
            result.shortcuts,
        )
        is ConfigBackup.ApplyResult.Rejected -> result.reason
    }
    // The import resumes on whichever thread finished it; a toast needs the main thread.
    withContext(Dispatchers.Main) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

@Composable
fun ImportConfirmDialog(
    snapshot: ConfigBackup.Snapshot?,
    onConfirm: (ConfigBackup.Snapshot) -> Unit,
    onDismiss: () -> Unit,
) {
    val title = stringResource(R.string.backup_import_title)
    // Without a snapshot the dialog is hidden, so an empty summary is passed.
    val summary = if (snapshot == null) {
        null
    } else {
        // Counts pref keys, custom apps and shortcuts; a null list counts as 0.
        stringResource(
            R.string.backup_import_summary,
            snapshot.prefs.size,
            snapshot.customApps?.size ?: 0,
            snapshot.shortcuts?.size ?: 0,
        )
    }
    SuperDialog(
        show = snapshot != null,
        title = title,
        summary = summary ?: "",
        onDismissRequest = onDismiss,
    ) {
        // The buttons are AboutPageContent2 0: cancel runs onDismiss, import (MultiStepTask 0) hands
        // the snapshot to onConfirm.
        val buttons = AboutPageContent2(0).apply {
            this.snapshot = snapshot
            // The callback casts back to Snapshot before handing it to onConfirm.
            callback = ContinuationFunction { onConfirm(it as ConfigBackup.Snapshot) }
            action = ActionFunction { onDismiss() }
        }
        @Suppress("UNCHECKED_CAST")
        (buttons as @Composable () -> Unit)()
    }
}

/**
 * A plain cancel/OK dialog; unlike the relay blackhole dialog, OK has no countdown.
 */
@Composable
private fun ResetSettingsDialog(show: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    SuperDialog(
        show = show,
        title = stringResource(R.string.reset_settings_title),
        summary = stringResource(R.string.reset_settings_summary),
        onDismissRequest = onDismiss,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(
                text = stringResource(android.R.string.cancel),
                onClick = onDismiss,
                modifier = Modifier.weight(1f),
            )
            TextButton(
                text = stringResource(android.R.string.ok),
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

// 以 (x, y) 为圆心向外渐隐的径向光晕
@JvmName("drawHeroGlow")
fun DrawScope.drawGlow(x: Float, y: Float, radius: Float, color: Color) {
    // Fills the whole draw area; past radius the gradient holds its last color, transparent, so
    // only the circle shows.
    drawRect(Brush.radialGradient(listOf(color, Color.Transparent), center = Offset(x, y), radius = radius))
}

// 色相偏移，饱和度与明度直接取给定值
@JvmName("adjustColorHsv")
fun shiftHsv(hueShift: Float, saturation: Float, value: Float, color: Color): Color {
    val hsv = FloatArray(3)
    android.graphics.Color.colorToHSV(color.toArgb(), hsv)
    // Adding 360 before the modulo keeps the hue from going negative, e.g. hue 10 with shift -30
    // gives 340.
    hsv[0] = (hsv[0] + hueShift + 360f) % 360f
    hsv[1] = saturation.coerceIn(0f, 1f)
    hsv[2] = value.coerceIn(0f, 1f)
    // HSVToColor builds an opaque color, so the input's alpha is not kept.
    return Color(android.graphics.Color.HSVToColor(hsv))
}

// 打开链接：没有可处理的应用则 Toast
fun openUrl(context: Context, url: String) {
    // startActivity throws when no app handles the intent; any throw here leads to the short
    // Toast.
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        .onFailure {
            Toast.makeText(context, context.getString(R.string.about_no_browser), Toast.LENGTH_SHORT).show()
        }
}
