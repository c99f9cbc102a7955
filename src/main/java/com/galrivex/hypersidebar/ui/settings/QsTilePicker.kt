/*
 * Shows a two-level picker: a searchable list of apps, split by a tab into those with QS tiles and
 * those with manifest shortcuts, and on tap the entries of one app, reported through onSelect with
 * a flag that is true for the tiles tab. Entries are built off the main thread by buildTileApps
 * from the bridge's shortcuts plus a fresh tile query, inside a producer that restarts whenever
 * refreshKey or those shortcuts change. Pull-to-refresh, the external refresh bar, the retry
 * button and a single automatic retry all work by bumping refreshKey.
 */
package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.Locale
import top.yukonga.miuix.kmp.basic.LocalScrollBehavior
import top.yukonga.miuix.kmp.basic.PullToRefresh
import unnamed.ActionFunction
import unnamed.DispatchLambda
import unnamed.PickerDisposableEffect

/**
 * Wraps the pane with back handling always on and pull-to-refresh left at its default.
 */
@Composable
fun QsTilePicker(
    onSelect: (QsTileInfo, Boolean) -> Unit,
    refreshBar: RefreshBar?,
) {
    QsTilePickerPane(onSelect, handleBack = true, refreshBar = refreshBar)
}

/**
 * 选择 QS 磁贴或清单快捷方式的面板：先列出应用，点开后列出该应用的条目。
 */
@Composable
fun QsTilePickerPane(
    onSelect: (QsTileInfo, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    handleBack: Boolean,
    refreshBar: RefreshBar? = null,
    pullToRefresh: Boolean = true,
) {
    val context = LocalContext.current

    // 数据加载状态 + 失败重试
    var refreshKey by remember { mutableStateOf(0) }
    // Set by a user-started refresh and cleared in the producer's finally, so the pull indicator
    // spins until that load ends.
    var refreshing by remember { mutableStateOf(false) }
    // Starts true so the loading caption shows before the first producer run begins.
    var loading by remember { mutableStateOf(true) }
    var loadFailed by remember { mutableStateOf(false) }
    // Once set it stays true for this pane, capping automatic retries at one.
    var autoRetried by remember { mutableStateOf(false) }

    // Loads the bridge's cache and asks the bridge once when the pane enters composition (DispatchLambda
    // case 18). There is nothing to undo on dispose.
    val manifestEffect = DispatchLambda(18)
    manifestEffect.target = context
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(Unit, manifestEffect as DisposableEffectScope.() -> DisposableEffectResult)

    // This list is part of the producer key below, so a different list restarts the load.
    val manifestShortcuts = ManifestShortcutsBridge.shortcuts.value
    // The key is the shortcut list with refreshKey appended as a string, e.g. the list plus "0" at
    // first and plus "1" after one refresh, so changing either cancels the running load and starts
    // another.
    val apps by produceState(
        emptyList<QsTileAppInfo>(),
        context.applicationContext,
        manifestShortcuts + refreshKey.toString(),
    ) {
        loading = true
        loadFailed = false
        try {
            // The loaders make package and shortcut queries, so they run on the IO dispatcher; on
            // failure value is not reassigned and the previous apps stay shown.
            value = withContext(Dispatchers.IO) { buildTileApps(context, manifestShortcuts) }
            if (isActive) {
                loadFailed = false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w(TAG, "buildTileApps failed", t)
            if (isActive) {
                loadFailed = true
            }
        } finally {
            // A cancelled run leaves the flags alone so it cannot clear loading while the run that
            // replaced it is still working.
            if (isActive) {
                loading = false
                refreshing = false
            }
        }
        // Bumping refreshKey changes the producer key, which restarts this block; autoRetried
        // keeps a second failure from looping.
        if (isActive && loadFailed && !autoRetried) {
            // 首次加载失败时自动重试一次
            autoRetried = true
            Log.w(TAG, "first load failed, auto retry once")
            refreshKey += 1
        }
        // Skipped on the first load while refreshKey is 0; every later run also asks the bridge
        // for shortcuts again.
        if (refreshKey > 0) {
            ManifestShortcutsBridge.requestShortcuts(context)
        }
    }

    // Runs after every successful composition, so the bar's action always updates this pane's
    // current state holders.
    SideEffect {
        refreshBar?.action = ActionFunction {
            refreshing = true
            refreshKey += 1
        }
    }
    // Keyed on Unit, so the action is cleared only when the pane leaves composition, not between
    // recompositions.
    DisposableEffect(Unit) {
        onDispose { refreshBar?.action = null }
    }

    var showQsTiles by remember { mutableStateOf(true) }
    // Kept as a MutableState object, not only a delegate, because the back effect receives the
    // object itself.
    val selectedState: MutableState<String?> = remember { mutableStateOf(null) }
    var selectedPackage by selectedState
    var query by remember { mutableStateOf("") }

    // Null when the context is not a ComponentActivity; that null is still handed to the back
    // effect.
    val activity = LocalContext.current as? ComponentActivity
    if (handleBack) {
        // 进入某个应用的条目列表时，返回键回到应用列表
        // The effect is recreated whenever selectedPackage changes; its callback is enabled only
        // while an app is open (PickerDisposableEffect case 0).
        val effect = PickerDisposableEffect(0)
        effect.scope = activity
        effect.selectedState = selectedState
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(activity, selectedPackage, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    // Shared body for both wrappers below, so pullToRefresh only changes the container around it.
    val content: @Composable () -> Unit = {
        val selectedApp = apps.firstOrNull { it.packageName == selectedPackage }
        Column(modifier = Modifier.fillMaxSize()) {
            // Search and tabs appear only on the app list; while an app is open, the tab chosen
            // before opening it stays in force.
            if (selectedApp == null) {
                SettingsSearchBar(
                    query = query,
                    onQueryChange = { query = it },
                    placeholder = stringResource(R.string.shortcut_settings_search_tile_hint),
                )
                Row {
                    TextButton(onClick = { showQsTiles = true }) {
                        Text(stringResource(R.string.shortcut_settings_tab_qs_tiles))
                    }
                    TextButton(onClick = { showQsTiles = false }) {
                        Text(stringResource(R.string.shortcut_settings_tab_shortcuts))
                    }
                }
            }
            when {
                // Only an empty list shows the loading caption, so a refresh over existing data
                // keeps the list on screen.
                loading && apps.isEmpty() -> {
                    Caption(text = stringResource(R.string.action_loading_qs_tile))
                }
                // A failed reload keeps the older apps, so the retry prompt appears only when no
                // apps are held.
                loadFailed && apps.isEmpty() -> {
                    Caption(text = stringResource(R.string.shortcut_settings_empty_desc))
                    // Bumps the key without setting refreshing, so the pull indicator stays idle
                    // and the loading caption shows instead.
                    TextButton(onClick = { refreshKey += 1 }) {
                        Text(stringResource(R.string.dialog_retry))
                    }
                }
                // Reached only when some app matches selectedPackage; a package missing after a
                // reload falls through to the app list.
                selectedApp != null -> {
                    val tiles = if (showQsTiles) selectedApp.tiles else selectedApp.shortcuts
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Shortcuts from the same activity share className, so the label is part
                        // of the key; the second onSelect argument is true for tiles and false for
                        // shortcuts.
                        items(tiles, key = { "${it.className}/${it.label}" }) { info ->
                            QsTileTileItem(info, onClick = { onSelect(info, showQsTiles) })
                        }
                    }
                }
                else -> {
                    // Drops apps with nothing in the current tab, then matches a non-blank query
                    // against label or package ignoring case; "cam" keeps an app labelled "Camera"
                    // and one whose package is "x.cam.tool".
                    val filteredApps = apps.filter { app ->
                        (if (showQsTiles) app.tiles else app.shortcuts).isNotEmpty() &&
                            (query.isBlank() ||
                                app.appLabel.contains(query, ignoreCase = true) ||
                                app.packageName.contains(query, ignoreCase = true))
                    }
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Package names are unique here because buildTileApps groups entries by
                        // package.
                        items(filteredApps, key = { it.packageName }) { app ->
                            SettingsToggleItem(
                                title = app.appLabel,
                                subtitle = stringResource(
                                    if (showQsTiles) R.string.shortcut_settings_tiles_count
                                    else R.string.shortcut_settings_shortcuts_count,
                                    (if (showQsTiles) app.tiles else app.shortcuts).size,
                                ),
                                icon = { SettingsAppIcon(app.packageName, app.appLabel, 28.dp) },
                                selected = false,
                                onClick = { selectedPackage = app.packageName },
                            )
                        }
                    }
                }
            }
        }
    }

    // refreshing is set by the pull gesture and cleared when the producer run it triggers
    // finishes.
    if (pullToRefresh) {
        PullToRefresh(
            isRefreshing = refreshing,
            onRefresh = {
                refreshing = true
                refreshKey += 1
            },
            modifier = Modifier.fillMaxSize(),
            scrollBehavior = LocalScrollBehavior.current,
        ) {
            content()
        }
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            content()
        }
    }
}

private const val TAG = "HsQsTilePicker"

/**
 * 按包名合并 QS 磁贴与清单快捷方式，按应用名排序。
 * 传入的快捷方式为空时自行通过 LauncherApps 查询。
 */
private fun buildTileApps(context: Context, manifestShortcuts: List<QsTileInfo>): List<QsTileAppInfo> {
    // The bridge list is used when non-empty; otherwise shortcuts are loaded here, on the
    // producer's IO dispatcher.
    val shortcuts = manifestShortcuts.ifEmpty { loadManifestShortcuts(context) }
    val tiles = loadQsTiles(context)
    // The linked set removes duplicate packages and keeps tile packages ahead of shortcut-only
    // ones until the final sort.
    val packages = LinkedHashSet<String>()
    tiles.mapTo(packages) { it.packageName }
    shortcuts.mapTo(packages) { it.packageName }
    return packages
        .map { pkg ->
            val pkgTiles = tiles.filter { it.packageName == pkg }
            val pkgShortcuts = shortcuts.filter { it.packageName == pkg }
            // Each package came from one of the two lists, so at least one is non-empty and
            // first() cannot throw; a tile's app label is preferred.
            val first = pkgTiles.firstOrNull() ?: pkgShortcuts.first()
            QsTileAppInfo(
                packageName = pkg,
                appLabel = first.appLabel,
                tiles = pkgTiles,
                shortcuts = pkgShortcuts,
            )
        }
        .sortedBy { it.appLabel.lowercase(Locale.ROOT) }
}
